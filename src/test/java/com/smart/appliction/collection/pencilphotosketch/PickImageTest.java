/*
 * Tests how MainActivity turns a gallery pick or a camera capture into the next editor screen.
 * pick sets the static pendingAction, calls pickImage and feeds the gallery request a result
 * holding the image URI. MainActivity then fits the image to the 360 x 640 px screen, stores it in
 * SharedBitmaps and starts the screen that pendingAction selects. The config fixes the screen size
 * the fitting depends on and installs EditorSteps.FrameworkGetBitmap as a shadow. openHome clears
 * the shared bitmaps and the intents recorded at startup, so each test sees only its own.
 */
package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.blend.EditorSteps;
import app.blend.SharedBitmaps;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Screen 360 x 640 px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = EditorSteps.FrameworkGetBitmap.class)
public class PickImageTest {
    private MainActivity home;

    @Before
    public void openHome() {
        // These are static, so a bitmap left by another test would otherwise satisfy the asserts.
        SharedBitmaps.maskBitmap = null;
        SharedBitmaps.thumbnailBitmap = null;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
    }

    private Uri png(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The PNG lives in the app's cache folder, and Uri.fromFile gives the file URI the pick
        // delivers.
        File file = new File(home.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks uri from the gallery for pendingAction and returns the screen opened next. */
    private Intent pick(int action, Uri uri) {
        // pendingAction is set before the result arrives; the asserts show the next screen is
        // chosen from it.
        MainActivity.pendingAction = action;
        MainActivity.pickImage();
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        // Answers the recorded gallery request with RESULT_OK and the URI, which reaches
        // MainActivity's onActivityResult.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void pickedImageIsFittedToScreenAndRoutedByPendingAction() throws Exception {
        Uri tall = png("tall.png", 600, 800); // 600x800 -> 480x640 -> 360x480
        Uri wide = png("wide.png", 900, 300); // 900x300 -> 360x120

        // Action 1 opens CropResultActivity with the picked URI and sets no thumbnail.
        Intent next = pick(1, tall);
        assertEquals(CropResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tall, next.getData());
        assertEquals(360, SharedBitmaps.maskBitmap.getWidth());
        assertEquals(480, SharedBitmaps.maskBitmap.getHeight());
        assertEquals(Color.RED, SharedBitmaps.maskBitmap.getPixel(100, 100));
        assertNull(SharedBitmaps.thumbnailBitmap);

        // Actions 2, 4 and 5 each open their own screen. For 900 x 300 the width limit gives a
        // factor of 360/900 = 0.4, so 360 x 120, and the thumbnail is the same object as the mask.
        Object[][] routes = {{2, ColorSketchActivity.class}, {4, FrameSketchActivity.class}, {5, BlendSketchActivity.class}};
        for (Object[] route : routes) {
            next = pick((Integer) route[0], wide);
            assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            assertEquals(wide, next.getData());
            assertEquals(360, SharedBitmaps.maskBitmap.getWidth());
            assertEquals(120, SharedBitmaps.maskBitmap.getHeight());
            assertSame(SharedBitmaps.maskBitmap, SharedBitmaps.thumbnailBitmap);
        }

        // After routing, home finishes on a delay of more than 900 ms and at most 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(home.isFinishing());
    }

    @Test
    public void galleryWithoutImageAndScreenErrorShowToasts() {
        // A result with no data shows a toast and starts nothing.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals("Cannot Retrieve Selected Image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The message of the exception in this extra becomes the toast text.
        home.onActivityResult(69, 96, new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("Crop failed")));
        assertEquals("Crop failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedCameraPermissionOpensCaptureIntoTempFolderAndCropsThePhoto() throws Exception {
        // A CAMERA grant (result 0, PERMISSION_GRANTED) for request 12 starts a capture with
        // request code 14.
        home.onRequestPermissionsResult(12, new String[]{"android.permission.CAMERA"}, new int[]{0});
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(14, capture.requestCode);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        Uri photo = capture.intent.getParcelableExtra("output");
        File output = new File(photo.getPath());
        // The output file sits in mytemmp under external storage, and that folder already exists
        // when the capture starts.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "mytemmp"), output.getParentFile());
        assertTrue(output.getParentFile().isDirectory());
        // The name is POST_IMAGE, eight digits, an underscore, six digits and .jpg.
        assertTrue(output.getName().matches("POST_IMAGE\\d{8}_\\d{6}\\.jpg"));

        // The camera writes the photo to the output file and answers without data.
        assertTrue(new File(png("shot.png", 30, 20).getPath()).renameTo(output));
        // Null data: MainActivity reads the output file it chose, so the next screen gets that
        // same URI.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CropResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo, next.getData());
        // At 30 x 20 the photo already fits the screen, so its width stays 30.
        assertEquals(30, SharedBitmaps.maskBitmap.getWidth());
    }
}
