/*
 * Walks the frame sketch flow as a user does it. The home edit button leads to the frame grid and
 * a gallery pick, then to FrameSketchActivity with PhotoFrameFragment, then to FilterFragment,
 * then to the save and SaveActivity. Native graphics mode renders real pixels, so the masked view
 * and the saved JPEG can be examined. SharedBitmaps, MainActivity.pendingAction and the fragments'
 * static views carry state across screens and tests, which is why reset runs before each test. The
 * other tests in the package reuse idle, tapFrame, frameShown and raw.
 */
package app.blend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.appliction.collection.pencilphotosketch.FrameSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

/** The frame sketch as a user goes through it; screen 320 x 470 px. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorSteps.FrameworkGetBitmap.class)
public class FrameSketchTest {
    @Before
    public void reset() {
        SharedBitmaps.maskBitmap = SharedBitmaps.thumbnailBitmap = SharedBitmaps.previewBitmap = SharedBitmaps.resultBitmap = null;
        MainActivity.pendingAction = 0;
    }

    /** Runs the main looper for ms, letting AsyncTask threads hand back their results. */
    static void idle(long ms) throws InterruptedException {
        // Each 100 ms slice of looper time is preceded by 10 ms of real sleep, so AsyncTask
        // threads can post before the slice runs. For example, idle(2500) runs 25 slices with
        // about 250 ms of real waiting.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static Uri redPhoto(Activity activity) throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // With every pixel red, any visible photo pixel must read exactly Color.RED.
        photo.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static void tapFrame(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView binds holders only for laid-out rows, so it scrolls and runs layout first.
        // Without that, findViewHolderForAdapterPosition could return null for an off-screen
        // position.
        list.scrollToPosition(position);
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.AddIcon).performClick();
    }

    static int frameShown() {
        // The frame is identified by the drawable resource id it was created from, not by its
        // pixels.
        return shadowOf(PhotoFrameFragment.frameImage.getDrawable()).getCreatedFromResId();
    }

    static byte[] raw(Activity activity, int id) throws Exception {
        try (InputStream in = activity.getResources().openRawResource(id)) {
            // Whole resource contents, so curves can be compared byte for byte.
            return in.readAllBytes();
        }
    }

    @Test
    public void frameOptionLeadsThroughFrameAndFiltersToSavedJpeg() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.lout_edit).performClick();
        // The chooser dialog's frame sketch option opens the frame grid inside the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_frame_sketch).performClick();
        idle(2500);
        FrameFragment grid = (FrameFragment) home.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe);
        // 40 frames, matching the 0..39 range that setFrame accepts.
        assertEquals(40, grid.recyclerView.getAdapter().getItemCount());
        // Tapping a frame in the grid starts a gallery pick for result, which the next line takes.
        tapFrame(grid.recyclerView, 2); // frame 3
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        // The red photo comes back as the pick result, and the home screen then starts
        // FrameSketchActivity.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(redPhoto(home)));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FrameSketchActivity.class.getName(), open.getComponent().getClassName());

        FrameSketchActivity editor = Robolectric.buildActivity(FrameSketchActivity.class, open).setup().get();
        // 500 ms lets the fragment load the photo and apply the frame chosen in the grid.
        idle(500);
        assertEquals(R.drawable.f3, frameShown());
        // The photo shows only inside frame 3's round mask.
        View masked = PhotoFrameFragment.maskableLayout;
        Bitmap cut = Bitmap.createBitmap(masked.getWidth(), masked.getHeight(), Bitmap.Config.ARGB_8888);
        masked.draw(new Canvas(cut));
        // Corner pixel (3,3) is fully transparent, because the photo is drawn nowhere outside the
        // mask.
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)));
        assertEquals(Color.RED, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));

        PhotoFrameFragment frames = (PhotoFrameFragment) editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        // Inside the editor a frame tap swaps the frame directly, with no gallery step.
        tapFrame(frames.recyclerView, 6); // frame 7
        assertEquals(R.drawable.f7, frameShown());
        // Here imgButtonImage moves on to the filter screen after a delay, which the 2500 ms idle
        // covers.
        editor.findViewById(R.id.imgButtonImage).performClick();
        idle(2500);
        FilterFragment filters = (FilterFragment) editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        Bitmap framed = SharedBitmaps.resultBitmap;
        // The filter view shows the very bitmap left in resultBitmap, not a copy.
        assertSame(framed, filters.gpuImageView.image);
        assertEquals(19, FilterFragment.filterListView.row.getChildCount());
        FilterFragment.filterListView.row.getChildAt(8).performClick(); // carousel: gotham curve
        assertArrayEquals(raw(editor, R.raw.gotham), filters.imageSource.curve);
        // The second tap must fully replace the first tap's curve on imageSource.
        FilterFragment.filterListView.row.getChildAt(18).performClick(); // hummingbirds: x_pro_2 curve
        assertArrayEquals(raw(editor, R.raw.x_pro_2), filters.imageSource.curve);
        // After both taps the view still holds the fragment's gpuFilter object.
        assertSame(filters.gpuFilter, filters.gpuImageView.filter);

        // The save button is looked up inside the filter fragment's own view.
        filters.getView().findViewById(R.id.imgButtonImage).performClick();
        idle(2500);
        Intent saved = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), saved.getComponent().getClassName());
        File jpeg = new File(saved.getStringExtra("FinalURI"));
        // The JPEG goes directly into PencilSketch/PhotoEditor under external storage, the path
        // that assertSaveFailsOnABlockedFolder blocks.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor"), jpeg.getParentFile());
        assertTrue(jpeg.getName().matches("photox_\\d{7}\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(jpeg.getPath());
        // The written JPEG has the framed bitmap's width and height.
        assertEquals(framed.getWidth(), written.getWidth());
        assertEquals(framed.getHeight(), written.getHeight());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(editor.getContentResolver()).getInsertStatements();
        // The last content resolver insert registers the JPEG with MediaStore; its _data column
        // holds the file's absolute path.
        ContentValues row = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals(jpeg.getAbsolutePath(), row.getAsString("_data"));
        // DATE_ADDED is in seconds, so it is compared with currentTimeMillis / 1000, allowing 60 s
        // for the run.
        assertEquals(System.currentTimeMillis() / 1000, row.getAsLong(MediaStore.Images.Media.DATE_ADDED), 60);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void leavingDuringEitherDelayIsSafeAndAFailedSaveKeepsTheFilters() throws Exception {
        // A 100x100 mask bitmap lets FrameSketchActivity open directly, without the home screen's
        // pick.
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The first loop taps the move to filters and leaves during its delay: close false only
        // stops the screen, close true destroys it.
        for (boolean close : new boolean[]{false, true}) {
            ActivityController<FrameSketchActivity> screen = Robolectric.buildActivity(FrameSketchActivity.class).setup();
            idle(300);
            EditorSteps.tapThenLeave(screen, R.id.imgButtonImage, close);
            // A screen that was only stopped still completes the move while in the background.
            if (!close) { // sent to the background: the filters are there on return
                assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof FilterFragment);
            }
        }
        // The second loop first reaches the filter screen, then either closes it during the save
        // delay or blocks the save folder.
        for (boolean leave : new boolean[]{true, false}) {
            ActivityController<FrameSketchActivity> screen = Robolectric.buildActivity(FrameSketchActivity.class).setup();
            idle(300);
            screen.get().findViewById(R.id.imgButtonImage).performClick();
            idle(2500);
            if (leave) {
                EditorSteps.tapThenLeave(screen, R.id.imgButtonImage, true);
            } else {
                EditorSteps.assertSaveFailsOnABlockedFolder(screen.get(), R.id.imgButtonImage);
            }
        }
    }

    @Test
    public void backFromFrameOrFilterScreenReturnsToHome() throws Exception {
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Back goes straight home from either screen; from the filters it does not return to the
        // frames.
        for (boolean onFilters : new boolean[]{false, true}) {
            FrameSketchActivity editor = Robolectric.buildActivity(FrameSketchActivity.class).setup().get();
            idle(300);
            if (onFilters) {
                editor.findViewById(R.id.imgButtonImage).performClick();
                idle(2500);
                assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof FilterFragment);
            }
            editor.onBackPressed();
            assertTrue(editor.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
