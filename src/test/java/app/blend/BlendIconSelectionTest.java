/*
 * Both tests open an editor, wait for its preview and pass its GPUImageView to tapEachOption. That
 * helper clicks every OPTIONS row in order and, after each click, checks all twelve icons and the
 * filter now set. In the colour editor view.filter must be an h0 whose filters list holds a t1
 * then the blend; in the blend editor view.filter is the blend itself. In both, the blend's
 * secondImage must be the very SharedBitmaps.thumbnailBitmap object; the FrameworkGetBitmap shadow
 * comes from EditorSteps.
 */
package app.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.smart.appliction.collection.pencilphotosketch.ColorSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import e.a.a.a.a.b1;
import e.a.a.a.a.d0;
import e.a.a.a.a.f1;
import e.a.a.a.a.h0;
import e.a.a.a.a.m;
import e.a.a.a.a.n;
import e.a.a.a.a.o;
import e.a.a.a.a.q1;
import e.a.a.a.a.t;
import e.a.a.a.a.t1;
import e.a.a.a.a.v0;
import e.a.a.a.a.w1;
import e.a.a.a.a.z;
import e.a.a.a.a.z1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** The blend strip of both editors: the tapped option alone shows its selected icon. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorSteps.FrameworkGetBitmap.class)
public class BlendIconSelectionTest {
    // option, its icon, plain drawable, selected drawable, blend filter it sets
    private static final Object[][] OPTIONS = {
            {R.id.FL_Multiply, R.id.img_ic_multiplay, R.drawable.ic_multiplay, R.drawable.ic_multiplay_selected, b1.class},
            {R.id.FL_Color_Burn, R.id.img_ic_color_born, R.drawable.ic_color_born, R.drawable.ic_color_born_selected, n.class},
            {R.id.FL_Lighten, R.id.img_ic_lighten, R.drawable.ic_lighten, R.drawable.ic_lighten_selected, v0.class},
            {R.id.FL_Screen, R.id.img_ic_screen, R.drawable.ic_screen, R.drawable.ic_screen_selected, q1.class},
            {R.id.FL_Color_Dodge, R.id.img_ic_color_dodge, R.drawable.ic_color_dodge, R.drawable.ic_color_dodge_selected, o.class},
            {R.id.FL_Lighten_Color, R.id.img_ic_lighten_color, R.drawable.ic_lighten_color, R.drawable.ic_lighten_color_selected, v0.class},
            {R.id.FL_Overlay, R.id.img_ic_overlay, R.drawable.ic_overlay, R.drawable.ic_overlay_selected, f1.class},
            {R.id.FL_Soft_light, R.id.img_ic_soft_light, R.drawable.ic_soft_light, R.drawable.ic_soft_light_selected, w1.class},
            {R.id.FL_Exclusion, R.id.img_ic_exclusion, R.drawable.ic_exclusion, R.drawable.ic_exclusion_selected, z.class},
            {R.id.FL_Subtract, R.id.img_ic_subtract, R.drawable.ic_subtract, R.drawable.ic_subtract_selected, z1.class},
            {R.id.FL_Color, R.id.img_ic_color, R.drawable.ic_color, R.drawable.ic_color_selected, m.class},
            {R.id.FL_Difference, R.id.img_ic_difference, R.drawable.ic_difference, R.drawable.ic_difference_selected, t.class},
    };

    /**
     * Compares icons by the resource id their drawable was inflated from, read through the
     * Robolectric shadow.
     */
    private static int iconRes(Activity screen, int iconId) {
        return shadowOf(((ImageView) screen.findViewById(iconId)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps every option in turn; after each tap only its icon is selected and its blend is set,
     * with the picked photo as its second image.
     */
    private static void tapEachOption(Activity screen, GPUImageView view, boolean grouped) {
        assertEquals(Color.RED, SharedBitmaps.thumbnailBitmap.getPixel(0, 0)); // the picked photo
        for (Object[] tapped : OPTIONS) {
            // Going in table order means each tap also proves the previous row's selected icon was
            // cleared.
            screen.findViewById((int) tapped[0]).performClick();
            for (Object[] other : OPTIONS) {
                // Rows are matched by identity, not by value, so each row is judged by its own
                // icons; FL_Lighten and FL_Lighten_Color both expect v0 but have separate icons.
                assertEquals(other == tapped ? other[3] : other[2], iconRes(screen, (int) other[1]));
            }
            // Read after the click, so it is the filter this tap set.
            d0 blend = view.filter;
            if (grouped) {
                // colour sketch: a group of the sketch filter and the blend over the picked photo
                h0 group = (h0) view.filter;
                // Exactly two members: t1 first, the blend second.
                assertEquals(2, group.filters.size());
                assertEquals(t1.class, group.filters.get(0).getClass());
                blend = group.filters.get(1);
            }
            assertEquals(tapped[4], blend.getClass());
            // either way the blend takes the picked photo as its second image
            assertSame(SharedBitmaps.thumbnailBitmap, ((e.a.a.a.a.d2) blend).secondImage);
        }
    }

    @Test
    public void colourSketchMarksOnlyTheTappedBlendAndLinearDodgeChangesNothing() throws Exception {
        // Cleared so the wait ends only when this screen has stored its own preview.
        SharedBitmaps.previewBitmap = null;
        Activity screen = Robolectric.buildActivity(ColorSketchActivity.class, EditorSteps.pickPhoto(2)).setup().get();
        EditorSteps.waitFor(() -> SharedBitmaps.previewBitmap != null);
        GPUImageView view = screen.findViewById(R.id.MainGPUImageView);
        tapEachOption(screen, view, true);

        // The filter object from the last tap, Difference, is kept for the Linear Dodge check.
        d0 before = view.filter;
        screen.findViewById(R.id.FL_Linear_Dodge).performClick();
        // Linear Dodge leaves the filter object unchanged, and Difference keeps its selected icon.
        assertSame(before, view.filter);
        assertEquals(R.drawable.ic_difference_selected, iconRes(screen, R.id.img_ic_difference));
    }

    @Test
    public void blendSketchMarksOnlyTheTappedBlend() throws Exception {
        Activity screen = BlendSketchEditorTest.openEditor(EditorSteps.pickPhoto(5));
        // The blend options live on BlendFragment, so the next tap and its 2500 ms delay come
        // first; BlendFragment.mainImageView is the GPU view they act on.
        screen.findViewById(R.id.imgButtonImage).performClick();
        EditorSteps.idle(2500);
        tapEachOption(screen, BlendFragment.mainImageView, false);
    }
}
