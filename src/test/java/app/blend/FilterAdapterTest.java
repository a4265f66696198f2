/*
 * Builds each row of FilterAdapter from FilterRepository's list and checks that the row's small
 * preview filter matches its FilterItem. The NORMAL row is checked only for its filter's class.
 * Every other row's curve must equal, byte for byte, the raw resource named by the item's
 * rawResId.
 */
package app.blend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.smart.appliction.collection.pencilphotosketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import e.a.a.a.a.b2;
import e.a.a.a.a.d0;
import e.a.a.a.a.v1;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class FilterAdapterTest {
    @Test
    public void everyListedFilterRowBuildsWithTheCurveItIsListedWith() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FilterItem> items = FilterRepository.getInstance().getFilters();
        FilterAdapter adapter = new FilterAdapter(activity, items, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 19 rows, the same count FrameSketchTest finds in the filter strip.
        assertEquals(19, adapter.getCount());
        for (int i = 0; i < items.size(); i++) {
            FilterItem item = items.get(i);
            // A null convertView makes each row inflate fresh rather than reuse an earlier row.
            d0 filter = ((GPUImageView) adapter.getView(i, null, new LinearLayout(activity))
                    .findViewById(R.id.small_filter)).filter;
            if (item.type == FilterType.NORMAL) {
                assertTrue(filter instanceof v1); // the plain look; its curve is loaded only on a tap
            } else {
                // The filter type's name labels any mismatch.
                assertArrayEquals(item.type.name(), FrameSketchTest.raw(activity, item.rawResId), ((b2) filter).curve);
            }
        }
    }
}
