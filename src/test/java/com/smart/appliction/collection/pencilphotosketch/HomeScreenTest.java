/*
 * Covers the timed hand-offs around the home screen: the splash screen's delayed start of
 * MainActivity, what MainActivity sets up when it starts, and the creations tile's delayed opening
 * of Creation. Each delay is bracketed by idling the looper to just before it, checking that
 * nothing started, then just past it.
 */
package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.blend.EditorSteps;
import app.blend.SketchFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void splashOpensHomeWithSketchFragmentAndPermissionRequest() {
        FullscreenActivity splash = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // Nothing is started after 3400 ms, but MainActivity is after 3500 ms, so the delay falls
        // in between and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash's own intent, as the real hand-off would deliver it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof SketchFragment);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Request code 1 asks for exactly MainActivity's storage permissions.
        assertEquals(1, request.requestCode);
        assertEquals(MainActivity.storagePermissions, request.requestedPermissions);
    }

    @Test
    public void creationsTileOpensCreationAfterTheWait() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities(); // the permission request
        home.findViewById(R.id.lout_creation).performClick();
        // The same bracketing: Creation starts after more than 2400 ms and by 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Creation.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        // The permission request from setup is cleared so the helper sees only what the tile tap
        // starts.
        shadowOf(left.get()).clearNextStartedActivities();
        EditorSteps.tapThenLeave(left, R.id.lout_creation, true);
    }
}
