/*
 * Tests ResultFragment inside CropResultActivity. It covers the black and white sketch made from
 * the 3x1 maskBitmap, the Blend, Natural and Texture tabs with their overlay lists, the opacity
 * bar and the vignette tab. selectedTab, the lists and the layouts are static fields on
 * ResultFragment, so setUp resets selectedTab before building the activity. The displayed filter
 * group is read directly: its second entry's secondImage is compared as the overlay, and its third
 * entry's start as the vignette value.
 */
package app.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.smart.appliction.collection.pencilphotosketch.CropResultActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import e.a.a.a.a.d2;
import e.a.a.a.a.f2;
import e.a.a.a.a.h0;
import it.sephiroth.android.library.widget.HListView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultFragmentTest {
    private CropResultActivity activity;
    private ResultFragment fragment;

    @Before
    public void setUp() {
        // 0 is the main menu; the static value would otherwise carry over from the previous test.
        ResultFragment.selectedTab = 0;
        // Luminance 0.2989 R + 0.587 G + 0.114 B, truncated: (70,105,153) is exactly 100.0,
        // grey 101 is 100.99 (100), (70,105,162) is 101.03 (101).
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(new int[]{
                Color.rgb(70, 105, 153), Color.rgb(101, 101, 101), Color.rgb(70, 105, 162)},
                3, 1, Bitmap.Config.ARGB_8888);
        // An empty intent is enough, since the photo comes from SharedBitmaps.maskBitmap.
        activity = Robolectric.buildActivity(CropResultActivity.class, new Intent()).setup().get();
        fragment = (ResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        // One second of looper time lets the fragment build the sketch and its filter before any
        // test reads them.
        idle();
    }

    private static void idle() {
        // Only the fake clock moves here, so work on other threads is not awaited; that needs
        // waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private h0 shownGroup() {
        return (h0) fragment.gpuImageView.filter;
    }

    private void assertOverlay(int res) {
        Bitmap overlay = ((d2) shownGroup().filters.get(1)).secondImage;
        // sameAs compares pixels, so a fresh decode of the resource can match the overlay that is
        // shown.
        assertTrue(overlay.sameAs(BitmapFactory.decodeResource(activity.getResources(), res)));
    }

    @Test
    public void luminanceUpTo100BecomesBlackAndAbove100White() {
        Bitmap sketch = SharedBitmaps.sourceBitmap;
        // Luminance exactly 100 (pixel 0) and truncated to 100 (pixel 1) both turn black, and 101
        // (pixel 2) turns white, so the cutoff is strictly above 100.
        assertEquals(Color.BLACK, sketch.getPixel(0, 0));
        assertEquals(Color.BLACK, sketch.getPixel(1, 0));
        assertEquals(Color.WHITE, sketch.getPixel(2, 0));
    }

    @Test
    public void listTabsApplyTheTappedRowsOverlayOnceAndNextReturnsToTheMenu() {
        int[] tabs = {R.id.LL_Blend, R.id.LL_Natural, R.id.LL_Texture};
        HListView[] lists = {ResultFragment.blendList, ResultFragment.natureList, ResultFragment.textureList};
        // Row 2 of each list: blend row 2 applies blends2, nature and texture row 2 show natures3
        // and textures3.
        int[] overlays = {R.drawable.blends2, R.drawable.natures3, R.drawable.textures3};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            // Blend, Natural and Texture set selectedTab to 1, 2 and 3.
            assertEquals(i + 1, ResultFragment.selectedTab);
            assertEquals(View.VISIBLE, lists[i].getVisibility());
            assertEquals(View.GONE, ResultFragment.mainMenuLayout.getVisibility());
            lists[i].row.getChildAt(2).performClick();
            assertOverlay(overlays[i]);
            h0 group = shownGroup();
            // A repeat tap on the same row keeps the same group object instead of building a new
            // one.
            lists[i].row.getChildAt(2).performClick();
            assertSame(group, shownGroup());
            // Next returns to the menu: selectedTab goes back to 0, the list hides and the menu
            // shows.
            click(R.id.imgButtonImage);
            assertEquals(0, ResultFragment.selectedTab);
            assertEquals(View.GONE, lists[i].getVisibility());
            assertEquals(View.VISIBLE, ResultFragment.mainMenuLayout.getVisibility());
        }
        // Reset restores the transparent overlay, after which blend row 2 can be applied again.
        click(R.id.imgReset);
        assertOverlay(R.drawable.ic_full_transperent);
        click(R.id.LL_Blend);
        ResultFragment.blendList.row.getChildAt(2).performClick();
        assertOverlay(R.drawable.blends2);
    }

    @Test
    public void releasingTheOpacityBarAppliesItsAlphaToTheOverlay() throws Exception {
        click(R.id.LL_Blend);
        // An overlay is applied first, so there is something for the opacity bar to scale.
        ResultFragment.blendList.row.getChildAt(1).performClick();
        click(R.id.imgButtonImage);
        click(R.id.LL_Vignette);
        SeekBar opacity = activity.findViewById(R.id.seekBarMargin);
        int before = Color.alpha(overlayPixel());
        // A press and release at the bar's middle; progress changes on the touch, and the alpha is
        // applied on release.
        float x = opacity.getWidth() / 2f, y = opacity.getHeight() / 2f;
        opacity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        opacity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        int alpha = opacity.getProgress();
        // Progress strictly between 0 and 255, so the scaled alpha differs from both the unchanged
        // value and zero.
        assertTrue(alpha > 0 && alpha < 255);
        // waitFor sleeps in real time between idles, so an alpha applied on another thread can
        // arrive.
        EditorSteps.waitFor(() -> Color.alpha(overlayPixel()) != before);
        // Expected alpha is the old alpha times progress / 255, within 1. For example, old 200
        // with progress 128 gives 100.4.
        assertEquals(before * alpha / 255f, Color.alpha(overlayPixel()), 1f);
    }

    private int overlayPixel() {
        Bitmap overlay = ((d2) shownGroup().filters.get(1)).secondImage;
        return overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2);
    }

    @Test
    public void vignetteTabDrivesTheVignetteAndNextClearsTheOverlay() {
        click(R.id.LL_Blend);
        ResultFragment.blendList.row.getChildAt(1).performClick();
        click(R.id.imgButtonImage);
        click(R.id.LL_Vignette);
        assertEquals(View.VISIBLE, ResultFragment.seekbarLayout.getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(40);
        // Progress 40 becomes a start of 0.4, that is progress / 100.
        assertEquals(0.4f, ((f2) shownGroup().filters.get(2)).start, 1e-6f);
        // Setting the vignette leaves blend row 1's overlay in place.
        assertOverlay(R.drawable.blends1);

        // Next from the vignette tab returns to the menu and also resets the overlay to the
        // transparent drawable.
        click(R.id.imgButtonImage);
        assertEquals(View.VISIBLE, ResultFragment.mainMenuLayout.getVisibility());
        assertOverlay(R.drawable.ic_full_transperent);
    }
}
