/*
 * Drives the colour sketch editor end to end: each test first picks a 40x30 red photo through the
 * home screen with EditorSteps.pickPhoto(2), then builds ColorSketchActivity from the intent it
 * returns. Background work is awaited by polling SharedBitmaps.previewBitmap. That field is null
 * before each build, so an earlier screen's preview can't end the wait. Saving goes through the
 * imgButtonImage button and its delay, which runs on the paused main looper. The class-level
 * shadow makes the picked file decode for real, which is why pixel colours can be checked.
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

import com.smart.appliction.collection.pencilphotosketch.ColorSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorSteps.FrameworkGetBitmap.class)
public class ColorSketchEditorTest {

    @Test
    public void colourSketchShowsTheSketchAndSavesItToSaveActivity() throws Exception {
        Intent start = EditorSteps.pickPhoto(2);
        // With chooser option 2 the home screen puts the very same bitmap object in maskBitmap and
        // thumbnailBitmap.
        assertSame(SharedBitmaps.maskBitmap, SharedBitmaps.thumbnailBitmap);
        ColorSketchActivity editor = Robolectric.buildActivity(ColorSketchActivity.class, start).setup().get();
        // waitFor gives up silently after about 2 s, so a preview that never arrives shows up as
        // the assertSame below failing, not as a timeout.
        EditorSteps.waitFor(() -> SharedBitmaps.previewBitmap != null);
        GPUImageView view = editor.findViewById(R.id.MainGPUImageView);
        // The sketch-filtered capture replaces the photo on screen.
        assertSame(SharedBitmaps.previewBitmap, view.image);
        // The capture is still pure red at (5,5), so it was made from the picked 40x30 red photo
        // and not from a blank bitmap.
        assertEquals(Color.RED, SharedBitmaps.previewBitmap.getPixel(5, 5));

        editor.findViewById(R.id.imgButtonImage).performClick();
        // The save runs after a delay; 2500 ms of looper time lets it write the JPEG and start
        // SaveActivity.
        EditorSteps.idle(2500);
        Intent save = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        File jpeg = new File(save.getStringExtra("FinalURI"));
        assertTrue(jpeg.getName().matches("photox_\\d{7}\\.jpg"));
        assertTrue(jpeg.getParent().endsWith("/PencilSketch/PhotoEditor"));
        Bitmap saved = BitmapFactory.decodeFile(jpeg.getPath());
        // The JPEG keeps the photo's 40x30 size, and resultBitmap has the same width.
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertEquals(40, SharedBitmaps.resultBitmap.getWidth());
        // Handing off to SaveActivity also finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void leavingDuringTheSaveDelayIsSafeAndAFailedSaveKeepsTheEditor() throws Exception {
        Intent start = EditorSteps.pickPhoto(2);
        // With leave true the screen is closed during the save delay and must start nothing; with
        // leave false the save folder is blocked and the editor must stay open.
        for (boolean leave : new boolean[]{true, false}) {
            // Cleared so that the wait below ends only on this screen's own preview, not on the
            // previous pass's.
            SharedBitmaps.previewBitmap = null;
            ActivityController<ColorSketchActivity> screen = Robolectric.buildActivity(ColorSketchActivity.class, start).setup();
            EditorSteps.waitFor(() -> SharedBitmaps.previewBitmap != null);
            if (leave) {
                EditorSteps.tapThenLeave(screen, R.id.imgButtonImage, true);
            } else {
                EditorSteps.assertSaveFailsOnABlockedFolder(screen.get(), R.id.imgButtonImage);
            }
        }
    }

    @Test
    public void backKeyAndBackButtonBothReturnHome() throws Exception {
        Intent start = EditorSteps.pickPhoto(2);
        // Each press finishes its editor, so the back key and the on-screen button are each
        // checked on a fresh editor.
        for (boolean onScreen : new boolean[]{false, true}) {
            ColorSketchActivity editor = Robolectric.buildActivity(ColorSketchActivity.class, start).setup().get();
            EditorSteps.backLeadsHome(editor, onScreen);
        }
    }
}
