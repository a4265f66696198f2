/*
 * Robolectric tests of the sketch chooser that MainActivity's lout_edit tile opens. Image options
 * first ask for storage with request code 11. After a delay they start a gallery pick with request
 * code 1 and record the choice in the static MainActivity.pendingAction. The pick result then
 * opens the matching editor. The frame option instead adds a FrameFragment, and with no network no
 * chooser opens.
 */
package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import app.blend.FrameFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SketchChooserTest {
    private ActivityController<MainActivity> screen;
    private MainActivity home;

    @Before
    public void openHome() {
        // pendingAction is static, so a value left by another test would remain unless reset
        // before the screen is built.
        MainActivity.pendingAction = 0;
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        home = screen.get();
        shadowOf(home).clearNextStartedActivities(); // the storage permission request of the home screen
    }

    /**
     * Returns the most recent dialog, which is an older one or null when the tile opened none.
     */
    private Dialog openChooser() {
        home.findViewById(R.id.lout_edit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void imageOptionsAskForStorageThenOpenGalleryWithTheirAction() {
        Dialog chooser = openChooser();
        assertTrue(chooser.isShowing());
        assertTrue(chooser.findViewById(R.id.lout_frame_sketch).isShown());
        chooser.findViewById(R.id.lout_color_sketch).performClick();
        // Without storage permission the option asks for it with code 11 and the chooser stays
        // open.
        assertEquals(11, shadowOf(home).getLastRequestedPermission().requestCode);
        assertTrue(chooser.isShowing());
        shadowOf(home).clearNextStartedActivities();

        // Granting request 11 picks an image for the option that asked: Colour opens its editor.
        shadowOf(home.getApplication()).grantPermissions(MainActivity.storagePermissions);
        // Robolectric does not answer permission requests, so the callback is called by hand; 0 is
        // PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(11, MainActivity.storagePermissions, new int[]{0});
        ShadowActivity.IntentForResult granted = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1, granted.requestCode);
        // Returning a picked image now opens the Colour editor, the option that asked for
        // permission.
        shadowOf(home).receiveResult(granted.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/photo.png")));
        assertEquals(ColorSketchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clearNextStartedActivities();

        // Each row is a tile id and the pendingAction it must set: Pencil 1, Colour 2, Blend 5.
        int[][] options = {{R.id.lout_pencil_sketch, 1}, {R.id.lout_color_sketch, 2}, {R.id.lout_blend_sketch, 5}};
        for (int[] option : options) {
            // Reset so the check below proves this click set the value.
            MainActivity.pendingAction = 0;
            chooser = openChooser();
            chooser.findViewById(option[0]).performClick();
            assertFalse(chooser.isShowing());
            // No pick by 2400 ms but one by 2500 ms places the delay in that window; pendingAction
            // is checked only after it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
            assertNull(shadowOf(home).getNextStartedActivityForResult());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(option[1], MainActivity.pendingAction);
            ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(1, pick.requestCode);
            // The started intent is a chooser whose EXTRA_INTENT is the image GET_CONTENT request.
            Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            assertEquals("image/*", gallery.getType());
        }
    }

    @Test
    public void frameOptionAddsFrameFragmentOverHomeWithBackStackEntryEvenFromTheBackground() {
        Dialog chooser = openChooser();
        chooser.findViewById(R.id.lout_frame_sketch).performClick();
        assertFalse(chooser.isShowing());
        // Stopping before the delay ends proves the fragment is still added after the activity has
        // stopped.
        screen.pause().stop(); // the user leaves the app during the wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof FrameFragment);
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        // Two fragments: the FrameFragment plus one other.
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void editTileOfflineShowsToastAndNoChooser() {
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down);
        // Null removes the Wi-Fi info, so only the disconnected mobile network is left to check.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.lout_edit).performClick();
        assertEquals("Please Connect Your Connection", ShadowToast.getTextOfLatestToast());
        // The same latest dialog as before means the tile opened no chooser.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
