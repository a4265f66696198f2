/*
 * Drives CropResultActivity, which hosts a ResultFragment in MainContainer and starts from the
 * bitmaps MainActivity leaves in SharedBitmaps. setUp resets ResultFragment's static tab and the
 * SharedBitmaps fields, installs a 40 x 30 two-tone mask and starts the activity with a file URI.
 * The tests then save the pencil sketch, cover a failed save and leaving during the delay, and
 * walk each tab with back handling. The panels and selectedTab are static on ResultFragment, so
 * setUp must reset them before every test or one test's state carries into the next.
 */
package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.blend.EditorSteps;
import app.blend.ResultFragment;
import app.blend.SharedBitmaps;

@RunWith(RobolectricTestRunner.class)
public class CropResultActivityTest {
    private ActivityController<CropResultActivity> screen;
    private CropResultActivity activity;
    private ResultFragment fragment;

    @Before
    public void setUp() {
        ResultFragment.selectedTab = 0;
        SharedBitmaps.resultBitmap = null;
        SharedBitmaps.sourceBitmap = null;
        // The picked photo as MainActivity leaves it: dark left half, light right half.
        int[] pixels = new int[40 * 30];
        for (int i = 0; i < pixels.length; i++) {
            // i % 40 is the column: columns 0 to 19 get grey 30 and 20 to 39 get grey 200; for
            // example i = 45 is column 5 and is dark.
            pixels[i] = i % 40 < 20 ? Color.rgb(30, 30, 30) : Color.rgb(200, 200, 200);
        }
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(pixels, 40, 30, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropResultActivity.class)
                .setData(Uri.parse("file:///sdcard/DCIM/photo.png"));
        screen = Robolectric.buildActivity(CropResultActivity.class, intent).setup();
        activity = screen.get();
        fragment = (ResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        // Runs tasks already posted for the current time, such as the fragment's first draw,
        // before any test starts.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(1000); // lets the slide-out/slide-in animations finish
    }

    @Test
    public void pencilSketchIsSavedAsJpegAndOpensSaveActivity() {
        Bitmap shown = ((BitmapDrawable) fragment.gpuImageView.b.getDrawable()).getBitmap();
        // Before any save the view shows the source bitmap itself.
        assertEquals(SharedBitmaps.sourceBitmap, shown);

        activity.findViewById(R.id.imgButtonImage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 2.5 s of looper time covers the delay before the file is written and SaveActivity
        // starts.
        idle(2500);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("FinalURI");
        String folder = Environment.getExternalStorageDirectory() + "/PencilSketch/PhotoEditor/";
        // The name must be photox_ followed by exactly seven digits and .jpg, directly inside the
        // app folder.
        assertTrue(path, path.startsWith(folder) && path.substring(folder.length()).matches("photox_\\d{7}\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(new File(path).getPath());
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // The dark half (30) comes out darker still, below 30, and the light half (200) lighter,
        // above 225, so the sketch raises contrast at (5,5) and (35,5).
        assertTrue(Color.red(saved.getPixel(5, 5)) < 30 && Color.red(saved.getPixel(35, 5)) > 225);
        // The result kept in SharedBitmaps keeps the source width of 40.
        assertEquals(40, SharedBitmaps.resultBitmap.getWidth());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailedSaveKeepsTheEditorAndLeavingDuringTheDelayIsSafe() throws Exception {
        EditorSteps.assertSaveFailsOnABlockedFolder(activity, R.id.imgButtonImage);

        EditorSteps.tapThenLeave(screen, R.id.imgButtonImage, true);
    }

    @Test
    public void backClosesAnOpenTabAndLeavesForMainActivityFromTheMainMenu() {
        // Parallel arrays: tapping tabs[i] should show panels[i], and back should hide it again.
        int[] tabs = {R.id.LL_Blend, R.id.LL_Natural, R.id.LL_Texture, R.id.LL_Vignette};
        View[] panels = {ResultFragment.blendList, ResultFragment.natureList,
                ResultFragment.textureList, ResultFragment.seekbarLayout};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(View.VISIBLE, panels[i].getVisibility());
            // Back with a tab open only closes the tab: selectedTab returns to 0 and the main menu
            // shows again.
            activity.onBackPressed();
            idle(1000);
            assertEquals(0, ResultFragment.selectedTab);
            assertEquals(View.GONE, panels[i].getVisibility());
            assertEquals(View.VISIBLE, ResultFragment.mainMenuLayout.getVisibility());
        }
        // The on-screen back button behaves the same: first the tab, then the screen.
        click(R.id.LL_Texture);
        // The first tap closes the open Texture tab; the activity neither finishes nor starts
        // another screen.
        click(R.id.lout_back);
        assertEquals(View.VISIBLE, ResultFragment.mainMenuLayout.getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // From the main menu the same button finishes the activity and opens MainActivity.
        click(R.id.lout_back);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
