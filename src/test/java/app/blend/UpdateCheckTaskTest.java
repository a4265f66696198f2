/*
 * Runs the app's store-version check end to end. A MockWebServer stands in for the store page, and
 * MainActivity's startup performs the check. The tests read the resulting dialog and the started
 * intents through Robolectric shadows. setUp clears the cached Retrofit client, grants storage
 * permissions and points the store URL prefix property at the server, and tearDown puts the old
 * value back. Each test assigns the shared page field before starting the home screen, and the
 * dispatcher hands that field back for the one expected path.
 */
package app.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.zallatix.RetrofitClient;

import com.smart.appliction.collection.pencilphotosketch.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTaskTest {
    /**
     * Used in the expected request path and in both URLs the update button may open, so all of
     * them agree on one package id.
     */
    private static final String PACKAGE = "com.smart.appliction.collection.pencilphotosketch";
    private MockWebServer server;
    /**
     * Volatile because the dispatcher reads it on the mock server's thread while the test thread
     * assigns it.
     */
    private volatile MockResponse page;
    /**
     * The value the property held before setUp, returned by setProperty and kept for tearDown.
     */
    private String previousPrefix;

    @Before
    public void setUp() throws Exception {
        // Clearing the shared client means the next request builds a new one, not one left over
        // from an earlier test's server.
        RetrofitClient.retrofit = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.storagePermissions);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact path for this package gets the page, and any other path gets a
                // 404, so a request carrying a wrong id ends with no dialog at all.
                return request.getPath().equals("/store?id=" + PACKAGE) ? page : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        previousPrefix = System.setProperty("storepage.url.prefix", server.url("/store?id=").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("storepage.url.prefix", previousPrefix);
        server.shutdown();
    }

    /** A store page whose fourth info cell holds the version, as the task's selector expects. */
    private static MockResponse storePage(String version) {
        // Each cell is a div holding a label span and a nested span with the value, so the version
        // lands in the fourth cell; storePage("1.1") ends with a cell whose inner span reads 1.1.
        StringBuilder html = new StringBuilder("<html><body>");
        String[][] cells = {{"Updated", "1 May"}, {"Size", "9M"}, {"Installs", "1,000+"}, {"Current Version", version}};
        for (String[] cell : cells) {
            html.append("<div class=\"hAyfc\"><span>").append(cell[0]).append("</span><span><div><span>")
                    .append(cell[1]).append("</span></div></span></div>");
        }
        return new MockResponse().setBody(html.append("</body></html>").toString());
    }

    /** Starts the home screen, whose onCreate runs the check, and waits up to 1.5 s for a dialog. */
    private static MainActivity startHome() throws InterruptedException {
        // Reset so getLatestDialog reports only a dialog raised by this start, not one left from
        // an earlier start in the same test.
        ShadowDialog.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At most 30 rounds: the real 50 ms sleep lets the HTTP answer arrive on another thread,
        // and the 50 ms looper idle runs whatever it posted, such as showing the dialog.
        for (int i = 0; i < 30 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    @Test
    public void newerStoreVersionShowsUpdateDialogWhoseUpdateOpensMarket() throws Exception {
        // The third test shows that 1.0 raises no dialog, so 1.1 here must.
        page = storePage("1.1");
        MainActivity activity = startHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Available", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted, so both the started intent and the dismissal are
        // in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), market.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateFallsBackToWebStorePageWithoutAStoreApp() throws Exception {
        page = storePage("2.0");
        MainActivity activity = startHome();
        // Only this web URL gets a resolver, so the market intent has no handler and only a
        // fallback to the web page can be recorded.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws instead of
        // being recorded, which forces the fallback path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void sameVersionMissingCellOrNoPageShowsNoDialog() throws Exception {
        // Three cases share one test because startHome resets the dialogs and builds a fresh
        // activity each time: a matching version, a page with a single info cell and no fourth,
        // and a 404.
        page = storePage("1.0");
        startHome();
        assertNull(ShadowDialog.getLatestDialog());

        page = new MockResponse().setBody("<html><body><div class=\"hAyfc\">1.1</div></body></html>");
        startHome();
        assertNull(ShadowDialog.getLatestDialog());

        page = new MockResponse().setResponseCode(404);
        startHome();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
