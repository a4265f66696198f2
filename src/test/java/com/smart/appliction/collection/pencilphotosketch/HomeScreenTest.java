package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import app.blend.SketchFragment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void splashOpensHomeWithSketchFragmentPermissionRequestAndUpdateCheck() throws Exception {
        // A local store page that names another version than the installed 1.0.
        HttpServer store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store.createContext("/", exchange -> {
            byte[] page = ("<div class=hAyfc></div><div class=hAyfc></div><div class=hAyfc></div><div class=hAyfc>"
                    + "<span>Current Version</span><span><div><span>1.1</span></div></span></div>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        store.start();
        System.setProperty("storepage.url.prefix", "http://127.0.0.1:" + store.getAddress().getPort() + "/?id=");
        try {
            FullscreenActivity splash = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof SketchFragment);
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertEquals(1, request.requestCode);
            assertEquals(MainActivity.storagePermissions, request.requestedPermissions);

            Dialog update = null;
            for (int i = 0; i < 50 && !(update instanceof AlertDialog); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                update = ShadowDialog.getLatestDialog();
            }
            assertTrue(update.isShowing());
            assertEquals("Update Available", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            System.clearProperty("storepage.url.prefix");
            store.stop(0);
        }
    }

    @Test
    public void creationsTileOpensCreationAfterTheWait() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities(); // the permission request
        home.findViewById(R.id.lout_creation).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Creation.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
