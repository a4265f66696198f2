/*
 * Feeds a list view one preview row per FilterItem, each row a GPUImageView showing the same
 * source bitmap through a different filter. getView inflates a row layout only when no recycled
 * view is offered, caches the GPUImageView in a ViewHolder stored as the view tag, and on every
 * bind sets the bitmap and a newly built filter from createFilter for that item's type.
 * createFilter maps each FilterType to a filter object in one of three ways: it hands a raw
 * resource to a shared default instance, constructs a dedicated class, or takes the result of a
 * factory call. selectedPosition is state written by FilterSelectListener.
 */
package app.blend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.smart.appliction.collection.pencilphotosketch.R;

import e.a.a.a.a.a1;
import e.a.a.a.a.a2;
import e.a.a.a.a.b1;
import e.a.a.a.a.b2;
import e.a.a.a.a.c1;
import e.a.a.a.a.c2;
import e.a.a.a.a.d0;
import e.a.a.a.a.d1;
import e.a.a.a.a.e1;
import e.a.a.a.a.f1;
import e.a.a.a.a.f2;
import e.a.a.a.a.g1;
import e.a.a.a.a.g2;
import e.a.a.a.a.h0;
import e.a.a.a.a.h1;
import e.a.a.a.a.h2;
import e.a.a.a.a.i0;
import e.a.a.a.a.i1;
import e.a.a.a.a.j1;
import e.a.a.a.a.k0;
import e.a.a.a.a.l0;
import e.a.a.a.a.m0;
import e.a.a.a.a.n0;
import e.a.a.a.a.o0;
import e.a.a.a.a.o1;
import e.a.a.a.a.p0;
import e.a.a.a.a.p1;
import e.a.a.a.a.q0;
import e.a.a.a.a.q1;
import e.a.a.a.a.r0;
import e.a.a.a.a.r1;
import e.a.a.a.a.s0;
import e.a.a.a.a.s1;
import e.a.a.a.a.t0;
import e.a.a.a.a.t1;
import e.a.a.a.a.u1;
import e.a.a.a.a.v0;
import e.a.a.a.a.v1;
import e.a.a.a.a.w0;
import e.a.a.a.a.w1;
import e.a.a.a.a.x0;
import e.a.a.a.a.x1;
import e.a.a.a.a.y0;
import e.a.a.a.a.y1;
import e.a.a.a.a.z1;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The filters list is held by reference, not copied, so getCount and getView read the list as it
 * stands at each call.
 */
public class FilterAdapter extends BaseAdapter {
    public List<FilterItem> filters;
    public Context context;
    public Bitmap image;
    /**
     * Index of the chosen row, starting at 0; FilterSelectListener sets it and compares against it
     * to skip re-selecting the current row, while getView does not read it.
     */
    public int selectedPosition = 0;

    /**
     * Keeps the row's GPUImageView as the view tag so a recycled row skips findViewById.
     */
    public class ViewHolder {
        public GPUImageView filterView;
    }

    /**
     * Stores the three arguments as given with no null checks; a null list fails at the first
     * getCount call.
     */
    public FilterAdapter(Context context, List<FilterItem> filters, Bitmap image) {
        this.filters = filters;
        this.context = context;
        this.image = image;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a slot rather than a particular filter and
        // shifts if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no row to recycle, so one is inflated and its
        // holder attached; otherwise the holder stored earlier by this same branch is read back.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.xpro_bottom_filter, null);
            holder = new ViewHolder();
            holder.filterView = convertView.findViewById(R.id.small_filter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FilterItem item = filters.get(position);
        // Image and filter are set on every bind, not only after inflating, because a recycled row
        // still shows whatever position it last displayed.
        holder.filterView.setImage(image);
        // createFilter builds a new filter object on each bind, so scrolling back to a row
        // constructs its filter again and, for resource-backed types, opens the raw resource
        // again.
        holder.filterView.setFilter(createFilter(item.type, context));

        return convertView;
    }

    /**
     * Gets its result in one of three ways: leave filter pointing at curveFilter after passing a
     * raw resource stream to its b method, construct a specific class, or take what
     * c.c.b.a.b.k.i.a returns for a given class. A null type throws NullPointerException at the
     * switch, and a constant with no case reaches the default throw.
     */
    private static d0 createFilter(final FilterType type, Context context) {
        // Curve presets load their raw resource into this default filter.
        b2 curveFilter = new b2();
        // Starting filter at curveFilter lets every resource case below just configure curveFilter
        // and break; the object returned is then that same instance.
        d0 filter = curveFilter;
        new q1();
        new b2();
        switch (type) {
            // NONE swaps the default for a plain d0, so no raw resource is opened at all.
            case NONE:
                filter = new d0();
                break;
            // Paired labels share one resource: AFTERGLOW and ACV_afterglow both hand curveFilter
            // R.raw.afterglow, so the two types come out configured identically.
            case AFTERGLOW:
            case ACV_afterglow:
                curveFilter.b(context.getResources().openRawResource(R.raw.afterglow));
                break;
            case BRANNAN:
            case ACV_alice_in_wonderland:
                curveFilter.b(context.getResources().openRawResource(R.raw.brannan));
                break;
            case COUNTRY:
            case ACV_ambers:
                curveFilter.b(context.getResources().openRawResource(R.raw.country));
                break;
            case CROSS_PROCESS:
            case ACV_august_march:
                curveFilter.b(context.getResources().openRawResource(R.raw.crossprocess));
                break;
            case CURVE_1977:
            case ACV_aurora:
                curveFilter.b(context.getResources().openRawResource(R.raw.curve_1977));
                break;
            case CURVE_NULL:
            case ACV_blood_orange:
                curveFilter.b(context.getResources().openRawResource(R.raw.curve_null));
                break;
            case DESERT:
            case ACV_blue_poppies:
                curveFilter.b(context.getResources().openRawResource(R.raw.desert));
                break;
            case HEFE:
            case ACV_cold_desert:
                curveFilter.b(context.getResources().openRawResource(R.raw.hefe));
                break;
            case LORD_KELVIN:
            case ACV_cold_heart:
                curveFilter.b(context.getResources().openRawResource(R.raw.lord_kelvin));
                break;
            case LUMO:
            case ACV_digital_film:
                curveFilter.b(context.getResources().openRawResource(R.raw.lumo));
                break;
            case NASHVILLE:
            case ACV_documentary:
                curveFilter.b(context.getResources().openRawResource(R.raw.nashville));
                break;
            case NEGATIVE:
            case ACV_electric:
                curveFilter.b(context.getResources().openRawResource(R.raw.negative));
                break;
            case PORTRAESQUE:
            case ACV_ghosts_in_your_head:
                curveFilter.b(context.getResources().openRawResource(R.raw.portraesque));
                break;
            case PROVIAESQUE:
            case ACV_good_luck_charm:
                curveFilter.b(context.getResources().openRawResource(R.raw.proviaesque));
                break;
            case TONE_CURVE_SAMPLE:
            case ACV_green_envy:
                curveFilter.b(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                break;
            case VELVIAESQUE:
            case ACV_humming_bees:
                curveFilter.b(context.getResources().openRawResource(R.raw.velviaesque));
                break;
            // ACV_carousel is the one label that reads R.raw.gotham.
            case ACV_carousel:
                curveFilter.b(context.getResources().openRawResource(R.raw.gotham));
                break;
            // These 22 labels all fall through to R.raw.x_pro_2, giving an identically configured
            // curveFilter for each; SEPIA_FILTER here differs from SEPIA, which builds a b_2
            // further down.
            case X_PRO_2:
            case HQ_X_PRO_2_OR_HQ_PEARLMAN_OR_HQ_FILTER:
            case NEXT_GENERATION_STRING_ART_FILTER:
            case ADVANCED_NEXT_GENERATION_STRING_ART_FILTER:
            case GLOWING_EDGES_FILTER:
            case ANTI_FEATHER_FILTER:
            case ANIMATED_HAND_DRAWING_FILTER:
            case ABSTRACT2_FILTER:
            case LIGHT_DARK_FILTER:
            case CINEMATIC_FILTER:
            case PORTRAIT_STYLE_FILTER:
            case LOW_CONTRAST_FILTER:
            case POP_ART_FILTER:
            case COLOR_FILL_FILTER:
            case SEPIA_FILTER:
            case G16_FILTER:
            case MGZ2_FILTER:
            case H28_FILTER:
            case KARTA_FILTER:
            case URSA_FILTER:
            case X_PRO_2_OR_HQ_PEARLMAN_OR_HQ_FILTER:
            case ACV_hummingbirds:
                curveFilter.b(context.getResources().openRawResource(R.raw.x_pro_2));
                break;
            // From AMBERS to TWIN_LUNGS each label has its own resource and no ACV_ alias; AMBERS
            // reads R.raw.ambers while ACV_ambers above reads R.raw.country, and DIGITAL_FILM
            // reads R.raw.digitalfilm while ACV_digital_film reads R.raw.lumo.
            case AMBERS:
                curveFilter.b(context.getResources().openRawResource(R.raw.ambers));
                break;
            case AUGUST_MARCH:
                curveFilter.b(context.getResources().openRawResource(R.raw.augustmarch));
                break;
            case COLLECTING_THINGS:
                curveFilter.b(context.getResources().openRawResource(R.raw.collectingthings));
                break;
            case DIGITAL_FILM:
                curveFilter.b(context.getResources().openRawResource(R.raw.digitalfilm));
                break;
            case FALLING_DREAMING:
                curveFilter.b(context.getResources().openRawResource(R.raw.fallingdreaming));
                break;
            case HUMMING:
                curveFilter.b(context.getResources().openRawResource(R.raw.humming));
                break;
            case MINIATURE:
                curveFilter.b(context.getResources().openRawResource(R.raw.miniature));
                break;
            case ROSE_THORN:
                curveFilter.b(context.getResources().openRawResource(R.raw.rosethorn));
                break;
            case TWIN_LUNGS:
                curveFilter.b(context.getResources().openRawResource(R.raw.twinlungs));
                break;
            // From here each case replaces filter with a different object, so curveFilter plays no
            // part in the result; constructor arguments such as 2.0F are passed through exactly as
            // written.
            case Q_MIRROR:
                filter = new e.a.a.a.a.q(2.0F);
                break;
            case PIXEL_MOSAIC:
                filter = new i0(2.0F);
                break;
            case AWESOME:
                filter = new e.a.a.a.a.p();
                break;
            case VENUS:
                filter = new g1();
                break;
            case JUPITER:
                filter = new r0(90.0F);
                break;
            case BRIGHTNESS_FILTER:
                filter = new e.a.a.a.a.h_2(1.5F);
                break;
            case OLDTEXTURE:
                filter = new m0();
                break;
            case VINTAGE:
                filter = new r1();
                break;
            case PIXELATION:
                filter = new s1();
                break;
            case NORMAL:
                filter = new v1();
                break;
            case SEPIA:
                filter = new e.a.a.a.a.b_2();
                break;
            case A17:
                filter = new e.a.a.a.a.y();
                break;
            case SONNY:
                filter = new h1();
                break;
            // Builds a three-element list in the order q, v, m0 and passes it to the h0
            // constructor; a new list and new members are made on each call.
            case FILTER_AMATORKA: {
                LinkedList<d0> group = new LinkedList<>();
                group.add(new e.a.a.a.a.q());
                group.add(new e.a.a.a.a.v());
                group.add(new m0());
                filter = new h0(group);
                break;
            }
            case BROKEN_GLASS_2:
                filter = new p1(1.0F);
                break;
            case FILTER_EXPOSURE:
                filter = new e.a.a.a.a.a0(0.0F);
                break;
            case FILTER_HIGHLIGHT_SHADOW_TINT:
                filter = new p0(0.0F, 1.0F);
                break;
            case TINT_FILTER:
                // The four-float array is created afresh on each call and passed with 1.0F, so no
                // two filters share it.
                filter = new a1(1.0F, new float[]{0.6F, 0.45F, 0.3F, 1.0F});
                break;
            case BROKEN_GLASS:
                filter = new e1(1.0F);
                break;
            case SHAKING_FILTER:
                filter = new j1(1.0F, 1.0F, 1.0F);
                break;
            case FILTER_WHITE_BALANCE:
                filter = new h2(5000.0F, 0.0F);
                break;
            case TO3D_FILTER: {
                // center is filled field by field to (0.5, 0.5) before construction, and f2 also
                // receives a new all-zero three-float array on each call.
                final PointF center = new PointF();
                center.x = 0.5F;
                center.y = 0.5F;
                filter = new f2(center, new float[]{0.0F, 0.0F, 0.0F}, 0.3F, 1.0F);
                break;
            }
            // These cases take their filter from c.c.b.a.b.k.i.a, given the context and a class
            // literal; context is needed only by these calls and by the raw resource reads above.
            case FILTER_BURN_BLEND:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.t.class);
                break;
            case FILTER_DODGE_BLEND:
                filter = c.c.b.a.b.k.i.a(context, x1.class);
                break;
            case FILTER_DIFFERENCE_BLEND:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.n.class);
                break;
            case FILTER_EXCLUSION_BLEND:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.o.class);
                break;
            case FILTER_COLOR_BLEND:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.s.class);
                break;
            case COLOR_BLEND_FILTER:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.w.class);
                break;
            case A10:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.z.class);
                break;
            case UNAZOOM_FILTER:
                filter = c.c.b.a.b.k.i.a(context, n0.class);
                break;
            case COLORBALANCE_FILTER:
                filter = c.c.b.a.b.k.i.a(context, v0.class);
                break;
            case COLOR_FILTER:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.d_2.class);
                break;
            case FIRST_DEGREE_GREY_COLOR_FILTER2:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.x.class);
                break;
            case THREE_COLOR_SPOT_FILTER:
                filter = c.c.b.a.b.k.i.a(context, b1.class);
                break;
            case COLOR_RATE_FILTER:
                filter = c.c.b.a.b.k.i.a(context, f1.class);
                break;
            case BLACKWHITE_FILTER2:
                filter = c.c.b.a.b.k.i.a(context, q1.class);
                break;
            case FRAGMENT_FILTER:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.e_2.class);
                break;
            case SOLARIZATION_FILTER:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.m.class);
                break;
            case VIEWPORT_FILTER:
                filter = c.c.b.a.b.k.i.a(context, q0.class);
                break;
            case FUZZY_FILTER:
                filter = c.c.b.a.b.k.i.a(context, o1.class);
                break;
            case SKETCH_FILTER:
                filter = c.c.b.a.b.k.i.a(context, y0.class);
                break;
            case S_OLD_FILTER:
                filter = c.c.b.a.b.k.i.a(context, w0.class);
                break;
            case FIRST_DEGREE_WHITE_COLOR_FILTER:
                filter = c.c.b.a.b.k.i.a(context, w1.class);
                break;
            case FILTER_ICON:
                filter = c.c.b.a.b.k.i.a(context, z1.class);
                break;
            case KANTHA_FILTER:
                filter = c.c.b.a.b.k.i.a(context, e.a.a.a.a.k.class);
                break;
            case FLUORESCENCE_FILTER:
                filter = c.c.b.a.b.k.i.a(context, d1.class);
                break;
            // SAND_STORM_FILTER through HAGAKURE_FILTER construct their filters directly, with no
            // arguments and no context.
            case SAND_STORM_FILTER:
                filter = new x0();
                break;
            case RELIEF_FILTER:
                filter = new k0();
                break;
            case BLACK_CAT_FILTER:
                filter = new e.a.a.a.a.r();
                break;
            case MACA_FILTER:
                filter = new e.a.a.a.a.g_2();
                break;
            case THE_ROGUISH_NEW_VINTAGE_FILTER:
                filter = new e.a.a.a.a.j();
                break;
            case VIGNETTE_NORMAL_FILTER:
                filter = new e.a.a.a.a.u();
                break;
            case PALE_NOSTALGIA:
                filter = new s0();
                break;
            case VIGNETTE_FILTER:
                filter = new i1();
                break;
            case FILTER_SKETCH:
                filter = new t1();
                break;
            case FILTER_SOBEL_EDGE_DETECTION:
                filter = new c2();
                break;
            case FILTER_FAST_BLUR:
                filter = new u1();
                break;
            case FILTER_TRANSFORM2D:
                filter = new e.a.a.a.a.i();
                break;
            case FILTER_BEAUTY:
                filter = new l0();
                break;
            case FILTER_CARTOON:
                filter = new o0();
                break;
            case FILTER_NIR_DETECTION:
                filter = new t0();
                break;
            case FILTER_PAINTER:
                filter = new c1();
                break;
            case FILTER_RANDOM_COLOR:
                filter = new y1();
                break;
            case FILTER_TY_STROKES:
                filter = new a2();
                break;
            case GOLD_MEDAL_FILTER:
                filter = new g2();
                break;
            case MOTION_COOL_FILTER:
                filter = new e.a.a.a.a.b0();
                break;
            case ALIEN_V_FILTER:
                filter = new e.a.a.a.a.l();
                break;
            // WHITE_GLOW_FILTER and HAGAKURE_FILTER each get a new b2 that is handed no raw
            // resource, unlike the curve cases, so the two types return identically built objects.
            case WHITE_GLOW_FILTER:
                filter = new b2();
                break;
            case PAVILION_FILTER:
                filter = new e.a.a.a.a.f_2();
                break;
            case HAGAKURE_FILTER:
                filter = new b2();
                break;
            // Any FilterType constant without a case lands here; every type that FilterRepository
            // lists has a case above, so its list draws without throwing.
            default:
                throw new IllegalStateException("No filter of that type!");
        }
        return filter;
    }
}
