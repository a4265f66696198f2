/*
 * Robolectric tests of SaveActivity opened with an image path in the "FinalURI" extra. Before each
 * test a red JPEG is written to external storage, and open() starts the activity on its path. Each
 * test clicks a control, then advances the main looper's clock with idle() to see which activity
 * or toast follows. A null check between two idle() calls pins a delay inside a time window.
 */
package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    /**
     * Rebuilt before each test; its absolute path is the extra given to SaveActivity, and its name
     * appears in the expected content URI.
     */
    private File saved;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots per authority across tests; each test has its own storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The share test expects this file as photo_editor/Image-1.jpg, so this folder has to be
        // the one the app's FileProvider exposes under that name.
        File dir = new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor");
        dir.mkdirs();
        saved = new File(dir, "Image-1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Opaque red, so after lossy JPEG at quality 90 the centre pixel still passes the check of
        // red above 245 and green below 10.
        bitmap.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Runs SaveActivity through setup() (create, start, resume); a null path leaves the extra out
     * entirely, which the missing-image test relies on.
     */
    private SaveActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class);
        if (path != null) {
            intent.putExtra("FinalURI", path);
        }
        return Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    /**
     * Runs every posted task due within ms; calls add up, so idle(1000) then idle(600) reaches
     * 1600 ms.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void showsSavedImageAndSharesItThroughChooserWithContentUri() {
        SaveActivity activity = open(saved.getAbsolutePath());
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivshareimage)).getDrawable()).getBitmap();
        // The middle of the decoded image, (20, 15) at the full 40×30 size.
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(centre) > 245 && Color.green(centre) < 10);

        activity.findViewById(R.id.btnShare).performClick();
        // Nothing after 1000 ms but the chooser by 1600 ms places the share delay above 1000 and
        // at most 1600 ms.
        idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(600);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content URI on the package-name authority, not a file path, is what the SEND intent
        // carries.
        assertEquals(Uri.parse("content://" + activity.getPackageName() + "/photo_editor/Image-1.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void directShareTargetsTheAppOnlyWhenItIsInstalled() {
        SaveActivity activity = open(saved.getAbsolutePath());
        int[] buttons = {R.id.btnWhatsApp, R.id.btnInstagrame1, R.id.btnFacebook};
        for (int id : buttons) {
            // Cleared per button so the toast read below comes from this click.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            idle(1600);
            assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        String[] checked = {"com.whatsapp", "com.instagram.android", "com.facebook.katana"};
        for (int i = 0; i < buttons.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = checked[i];
            // The shadow package manager belongs to the application, so packages from earlier
            // rounds stay installed while each button must still target its own.
            shadowOf(activity.getPackageManager()).installPackage(info);
            // A fresh screen each round, because a successful share finishes the activity.
            SaveActivity screen = open(saved.getAbsolutePath());
            ShadowToast.reset();
            screen.findViewById(buttons[i]).performClick();
            idle(1600);
            Intent send = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(checked[i], send.getPackage());
            assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertNull(ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void homeAndExitDialogLeadToMainActivityAndCreation() {
        SaveActivity activity = open(saved.getAbsolutePath());
        activity.findViewById(R.id.home).performClick();
        idle(1600);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = open(saved.getAbsolutePath());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lout_rate_us).performClick();
        idle(2500);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = open(saved.getAbsolutePath());
        activity.findViewById(R.id.lout_back).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lout_exit).performClick();
        // Nothing at 2400 ms but Creation by 2500 ms puts the exit delay in that window, after
        // which the activity also finishes.
        idle(2400);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(100);
        assertEquals(Creation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingOrUnreadableImageShowsNothing() {
        // Both cases must still let setup() finish: no extra at all, and a path to a file that
        // does not exist.
        assertNull(((ImageView) open(null).findViewById(R.id.ivshareimage)).getDrawable());
        assertNull(((ImageView) open(saved.getParent() + "/none.jpg").findViewById(R.id.ivshareimage)).getDrawable());
    }
}
