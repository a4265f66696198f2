/*
 * Walks BlendSketchActivity end to end: the opacity step, the 2500 ms hand-off to BlendFragment,
 * the save that writes a JPEG, inserts a media store row and starts SaveActivity, and leaving or
 * going back during either step. openEditor is shared with BlendIconSelectionTest. Delays are
 * advanced with EditorSteps.idle, so they are checked to the millisecond.
 */
package app.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.smart.appliction.collection.pencilphotosketch.BlendSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import e.a.a.a.a.t1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorSteps.FrameworkGetBitmap.class)
public class BlendSketchEditorTest {
    /**
     * previewBitmap is static, so it is cleared first; a value left by an earlier test would end
     * the wait before this editor has captured anything.
     */
    static BlendSketchActivity openEditor(Intent start) throws Exception {
        SharedBitmaps.previewBitmap = null;
        BlendSketchActivity editor = Robolectric.buildActivity(BlendSketchActivity.class, start).setup().get();
        EditorSteps.waitFor(() -> SharedBitmaps.previewBitmap != null);
        return editor;
    }

    @Test
    public void blendSketchTakesOpacityThenSavesToMediaStoreAndSaveActivity() throws Exception {
        BlendSketchActivity editor = openEditor(EditorSteps.pickPhoto(5));
        ImageView shown = editor.findViewById(R.id.MainImageView);
        // The sketch-filtered capture is shown in place of the GPU view.
        assertTrue(((GPUImageView) editor.findViewById(R.id.MainGPUImageView)).filter instanceof t1);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertSame(SharedBitmaps.previewBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        // Each pair is a button and the image alpha it must leave; the run ends on 128, so the
        // hand-off below happens at half opacity.
        int[][] opacities = {{R.id.imgOpacity2, 128}, {R.id.imgOpacity3, 65}, {R.id.imgOpacity4, 25}, {R.id.imgOriginal, 255}, {R.id.imgOpacity1, 255}, {R.id.imgOpacity2, 128}};
        for (int[] opacity : opacities) {
            editor.findViewById(opacity[0]).performClick();
            assertEquals(opacity[1], shown.getImageAlpha());
        }

        editor.findViewById(R.id.imgButtonImage).performClick();
        // After 2499 ms the opacity step is still in MainContainer; one more millisecond runs the
        // posted hand-off.
        EditorSteps.idle(2499);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof SketchOpacityFragment);
        EditorSteps.idle(1);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof BlendFragment);
        // The hand-off passes previewBitmap itself, and BlendFragment's view holds that same
        // object.
        assertSame(SharedBitmaps.previewBitmap, SharedBitmaps.resultBitmap);
        assertSame(SharedBitmaps.resultBitmap, BlendFragment.mainImageView.image);

        editor.findViewById(R.id.imgButtonImage1).performClick();
        // The save tap is likewise followed by 2500 ms before its results are checked.
        EditorSteps.idle(2500);
        Intent save = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        // FinalURI carries a file path, so it is opened as a File.
        File jpeg = new File(save.getStringExtra("FinalURI"));
        // The name is photox_ plus exactly seven digits, for example photox_0012345.jpg, under
        // PencilSketch/PhotoEditor.
        assertTrue(jpeg.getPath().matches(".*/PencilSketch/PhotoEditor/photox_\\d{7}\\.jpg"));
        // The picked photo is 40 px wide, and both the file and resultBitmap keep that width.
        assertEquals(40, BitmapFactory.decodeFile(jpeg.getPath()).getWidth());
        assertEquals(40, SharedBitmaps.resultBitmap.getWidth());
        assertTrue(editor.isFinishing());
        // The pre-Android-10 media record; the build turns off Robolectric's SDK 35 media store,
        // which refuses it, so the resolver keeps the insert.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(editor.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues row = inserts.get(0).getContentValues();
        assertEquals(jpeg.getAbsolutePath(), row.getAsString("_data"));
        assertEquals(jpeg.getName(), row.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // _size must equal the JPEG's length in bytes.
        assertEquals(jpeg.length(), (long) row.getAsLong("_size"));
        // DATE_ADDED is in seconds; the 60 s tolerance absorbs the time the test takes.
        assertEquals(System.currentTimeMillis() / 1000, row.getAsLong(MediaStore.Images.Media.DATE_ADDED), 60);
    }

    @Test
    public void leavingDuringEitherDelayIsSafeAndAFailedSaveKeepsTheEditor() throws Exception {
        Intent start = EditorSteps.pickPhoto(5);
        // Next on the opacity step while the app goes to the background: the blend step is there.
        SharedBitmaps.previewBitmap = null;
        ActivityController<BlendSketchActivity> screen = Robolectric.buildActivity(BlendSketchActivity.class, start).setup();
        EditorSteps.waitFor(() -> SharedBitmaps.previewBitmap != null);
        // The next line shows the hand-off still ran although the activity went to the background
        // during the delay.
        EditorSteps.tapThenLeave(screen, R.id.imgButtonImage, false);
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof BlendFragment);

        // Each pass builds a fresh activity: false leaves during the opacity step's delay, true
        // first reaches the blend step and leaves during the save delay.
        for (boolean blendStep : new boolean[]{false, true}) {
            screen = Robolectric.buildActivity(BlendSketchActivity.class, start).setup();
            EditorSteps.waitFor(() -> SharedBitmaps.previewBitmap != null);
            if (blendStep) {
                screen.get().findViewById(R.id.imgButtonImage).performClick();
                EditorSteps.idle(2500);
            }
            EditorSteps.tapThenLeave(screen, blendStep ? R.id.imgButtonImage1 : R.id.imgButtonImage, true);
        }

        BlendSketchActivity editor = openEditor(start);
        editor.findViewById(R.id.imgButtonImage).performClick();
        EditorSteps.idle(2500);
        // Finally a save into a folder that can't be written; the checks that the editor stays
        // open are in assertSaveFailsOnABlockedFolder.
        EditorSteps.assertSaveFailsOnABlockedFolder(editor, R.id.imgButtonImage1);
    }

    @Test
    public void backKeyAndBackButtonReturnHomeFromBothSteps() throws Exception {
        Intent start = EditorSteps.pickPhoto(5);
        // Four runs: system back key or on-screen back button, each from the opacity step and from
        // the blend step.
        for (boolean onScreen : new boolean[]{false, true}) {
            for (boolean blendStep : new boolean[]{false, true}) {
                BlendSketchActivity editor = openEditor(start);
                if (blendStep) {
                    editor.findViewById(R.id.imgButtonImage).performClick();
                    EditorSteps.idle(2500);
                    assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof BlendFragment);
                }
                EditorSteps.backLeadsHome(editor, onScreen);
            }
        }
    }
}
