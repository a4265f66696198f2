/*
 * Helpers for the editor tests. pickPhoto drives MainActivity's chooser and gallery result to get
 * an editor's start intent. waitFor and idle advance Robolectric's paused main looper. The other
 * steps tap a button and assert where the user ends up. All of them share the static SharedBitmaps
 * fields and MainActivity.pendingAction with the screens under test, so a caller starting fresh
 * must reset those fields; pickPhoto does this itself.
 */
package app.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the editor tests share: picking a photo on the home screen, waiting, idling, saving. */
public final class EditorSteps {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private EditorSteps() {
    }

    /**
     * Robolectric's MediaStore.Images.Media shadow answers getBitmap with a blank 100x100 bitmap;
     * this empty shadow replaces it, so Android's own getBitmap decodes the picked file.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkGetBitmap {
    }

    /** Picks a 40x30 red PNG for the given chooser option; returns the editor's start intent. */
    static Intent pickPhoto(int pendingAction) throws Exception {
        // Every shared bitmap is cleared, so later assertions and waits see only values produced
        // by this pick.
        SharedBitmaps.maskBitmap = SharedBitmaps.thumbnailBitmap = SharedBitmaps.previewBitmap = SharedBitmaps.resultBitmap = null;
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG at quality 100 is lossless, so every decoded pixel is exactly Color.RED.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discarding the permission request means the getNextStartedActivity call below returns
        // the picker intent that pickImage starts.
        shadowOf(home).clearNextStartedActivities(); // the permission request
        // pendingAction is static and is set before pickImage, so the pick is made for the chosen
        // option.
        MainActivity.pendingAction = pendingAction;
        MainActivity.pickImage();
        Uri uri = Uri.fromFile(png);
        // The file URI is delivered as a successful result for the picker intent. The home screen
        // answers by starting the editor with that URI as its data, which the next two lines
        // check.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(uri, editor.getData());
        return editor;
    }

    /** Lets background tasks finish and their results reach the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 20 ms real sleep plus one looper idle, about 2 s in all. The
        // sleep gives other threads time to post and the idle runs what they posted. The method
        // returns without failing if done never turns true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses back (the key, or the on-screen lout_back button) and checks it leads home. */
    static void backLeadsHome(Activity editor, boolean onScreen) {
        if (onScreen) {
            editor.findViewById(R.id.lout_back).performClick();
        } else {
            editor.onBackPressed();
        }
        // Both back paths must start MainActivity and finish the editor.
        assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    static void idle(long millis) {
        // idleFor advances the looper's fake clock, so posts delayed by up to millis run at once,
        // without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps the button, then the user leaves: the screen stops, or is closed, within the delay. A
     * closed screen starts nothing when the delay ends.
     */
    public static void tapThenLeave(ActivityController<?> screen, int button, boolean close) {
        screen.get().findViewById(button).performClick();
        // Pause, then stop, in the order a real move to the background takes.
        screen.pause().stop();
        if (close) {
            screen.destroy();
        }
        // 2500 ms covers the delay that was started by the tap.
        idle(2500);
        if (close) {
            // Only a destroyed screen is checked for starting nothing; callers check what a merely
            // stopped screen shows.
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
        }
    }

    /**
     * Puts a plain file where the save folder goes, so the JPEG can't be opened, and taps save:
     * a toast, the dialog closed, no save screen.
     */
    public static void assertSaveFailsOnABlockedFolder(Activity editor, int save) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor");
        // Makes PencilSketch and then a plain file named PhotoEditor where the folder goes.
        // createNewFile returns false if anything is already there, so a leftover file from an
        // earlier pass fails this assertion.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        editor.findViewById(save).performClick();
        idle(2500);
        assertEquals("Cannot Save Image", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No SaveActivity is started and the editor stays open, so the user can try again.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }
}
