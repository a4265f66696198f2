/*
 * Supplies the app's fixed set of filters, each a FilterType paired with a raw resource id,
 * through one shared, lazily created instance. Callers get the instance with getInstance and then
 * call getFilters, which builds its list again on every call.
 */
package app.blend;

import com.smart.appliction.collection.pencilphotosketch.R;

import java.util.ArrayList;
import java.util.List;

public class FilterRepository {

    /**
     * Stays null until the first getInstance call, and being public it can also be assigned from
     * outside.
     */
    public static FilterRepository instance;

    /**
     * The first null check lets later calls skip the lock. The second check, inside the lock,
     * means that when two threads race on the first call, only one of them creates the repository.
     */
    public static FilterRepository getInstance() {
        if (instance == null) {
            synchronized (FilterRepository.class) {
                if (instance == null) {
                    instance = new FilterRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new ArrayList of 19 entries in the order below, with NORMAL first. A
     * caller may sort or trim its copy without changing what later calls get.
     */
    public List<FilterItem> getFilters() {
        List<FilterItem> filters = new ArrayList<>();
        filters.add(new FilterItem("1",FilterType.NORMAL,0, R.raw.afterglow));
        filters.add(new FilterItem("2",FilterType.ACV_afterglow,0, R.raw.afterglow));
        filters.add(new FilterItem("3",FilterType.ACV_alice_in_wonderland,0, R.raw.brannan));
        filters.add(new FilterItem("4",FilterType.ACV_ambers,0, R.raw.country));
        filters.add(new FilterItem("5",FilterType.ACV_august_march,0, R.raw.crossprocess));
        filters.add(new FilterItem("6",FilterType.ACV_aurora,0, R.raw.curve_1977));
        filters.add(new FilterItem("7",FilterType.ACV_blood_orange,0, R.raw.curve_null));
        filters.add(new FilterItem("8",FilterType.ACV_blue_poppies,0, R.raw.desert));
        filters.add(new FilterItem("9",FilterType.ACV_carousel,0, R.raw.gotham));
        filters.add(new FilterItem("10",FilterType.ACV_cold_desert,0, R.raw.hefe));
        filters.add(new FilterItem("11",FilterType.ACV_cold_heart,0, R.raw.lord_kelvin));
        filters.add(new FilterItem("12",FilterType.ACV_digital_film,0, R.raw.lumo));
        filters.add(new FilterItem("13",FilterType.ACV_documentary,0, R.raw.nashville));
        filters.add(new FilterItem("14",FilterType.ACV_electric,0, R.raw.negative));
        filters.add(new FilterItem("15",FilterType.ACV_ghosts_in_your_head,0, R.raw.portraesque));
        filters.add(new FilterItem("16",FilterType.ACV_good_luck_charm,0, R.raw.proviaesque));
        filters.add(new FilterItem("17",FilterType.ACV_green_envy,0, R.raw.tone_cuver_sample));
        filters.add(new FilterItem("18",FilterType.ACV_humming_bees,0, R.raw.velviaesque));
        filters.add(new FilterItem("19",FilterType.ACV_hummingbirds,0, R.raw.x_pro_2));

        return filters;
    }

}
