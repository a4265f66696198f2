/*
 * Checks the grid of other apps that both the home screen and its exit dialog fill from a JSON
 * API. A MockWebServer serves the shared answer field for the grid endpoint, and each test sets
 * that field before the activity or dialog asks for it. setUp clears the cached Retrofit client
 * and points the base-URL property at the server, and tearDown restores that property.
 * openExitDialogGrid presses back, finds the dialog's RecyclerView and waits with waitForAnswer.
 * After the wait, a null adapter is how the tests tell an unfilled grid from a filled one.
 */
package app.zallatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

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
public class MoreAppsTest {
    /**
     * Two entries with empty images: the tests expect two items and check the second entry's name
     * and AppUrl.
     */
    private static final String APPS = "{\"success\":1,\"categoryData\":["
            + "{\"grid_Id\":\"1\",\"Name\":\"Photo Frames\",\"Image\":\"\",\"AppUrl\":\"https://apps.example/details?id=frames\"},"
            + "{\"grid_Id\":\"2\",\"Name\":\"Colour Splash\",\"Image\":\"\",\"AppUrl\":\"https://apps.example/details?id=splash\"}]}";
    private MockWebServer server;
    /**
     * Volatile because the server thread reads it in dispatch while tests replace it between
     * requests.
     */
    private volatile MockResponse answer;
    private String previousBaseUrl;

    @Before
    public void setUp() throws Exception {
        RetrofitClient.retrofit = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.storagePermissions);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A prefix match, so whatever the client appends after the endpoint name still
                // reaches answer, and every other path gets a 404.
                return request.getPath().startsWith("/api/ApiFile/getGridBannderAddApi") ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // setProperty returns the previous value, kept so tearDown can put it back.
        previousBaseUrl = System.setProperty("moreapps.base.url", server.url("/api/ApiFile/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("moreapps.base.url", previousBaseUrl);
        server.shutdown();
    }

    /** Sleeps and idles the main looper until the grid has an adapter or about 1.5 s passed. */
    private static void waitForAnswer(RecyclerView list) throws InterruptedException {
        // At most 30 rounds of a real 50 ms sleep for the network thread plus 50 ms of looper time
        // for posted callbacks, so about 1.5 s in all.
        for (int i = 0; i < 30 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static RecyclerView openExitDialogGrid(MainActivity activity) throws InterruptedException {
        // On the home screen, back shows the exit dialog rather than leaving; the rate/exit test
        // shows the activity only finishes from the dialog's no button.
        activity.onBackPressed();
        // Back press is the last thing to show a dialog, so the latest dialog is the exit dialog.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.AdsList);
        waitForAnswer(list);
        return list;
    }

    @Test
    public void homeAndExitDialogGridsShowAppsAndATapOpensItsAppUrl() throws Exception {
        answer = new MockResponse().setBody(APPS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.adrecycle);
        waitForAnswer(home);
        // Two entries give two items, and the ads container becomes visible once data has arrived.
        assertEquals(2, home.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads).getVisibility());

        RecyclerView list = openExitDialogGrid(activity);
        // Idling lets the RecyclerView lay out its children, so getChildCount and getChildAt see
        // both cells.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // Child 1 is the second entry, so its text and its button's intent must match "Colour
        // Splash" and its AppUrl.
        View cell = list.getChildAt(1);
        assertEquals("Colour Splash", ((TextView) cell.findViewById(R.id.TEXT_VIEW)).getText().toString());
        cell.findViewById(R.id.button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://apps.example/details?id=splash"), opened.getData());
    }

    @Test
    public void exitDialogRateOpensStorePageAndExitLeavesApp() {
        answer = new MockResponse().setBody(APPS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // From here, starting an intent nothing resolves throws, so which URL is started depends
        // on the handlers registered below.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With a browser alone the web page opens; once a store app is there, the store app does.
        String[][] apps = {{"browser", "https", "https://play.google.com/store/apps/details?id="}, {"store", "market", "market://details?id="}};
        for (String[] app : apps) {
            ComponentName handler = new ComponentName(app[0], app[0] + ".View");
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(app[1]);
            // Handlers accumulate across the loop, so in the second round the browser and the
            // store app are both present and the market URL is expected.
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(handler);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(handler, filter);
            dialog.findViewById(R.id.yes).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(app[2] + activity.getPackageName()), store.getData());
        }
        // Rate only opens a page and leaves the activity running.
        assertFalse(activity.isFinishing());

        // The no button closes the dialog and finishes the activity.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedOrEmptyAnswersLeaveTheGridEmpty() throws Exception {
        // A success flag of 0 leaves the grid without an adapter.
        answer = new MockResponse().setBody("{\"success\":0}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(openExitDialogGrid(activity).getAdapter());

        // Success 1 without a categoryData array also leaves it empty.
        answer = new MockResponse().setBody("{\"success\":1}");
        assertNull(openExitDialogGrid(activity).getAdapter());

        // A 500 status is rejected even though its body is valid JSON for two apps.
        answer = new MockResponse().setResponseCode(500).setBody(APPS);
        assertNull(openExitDialogGrid(activity).getAdapter());

        // With the server down the request fails outright. The home grid has no adapter either,
        // since the first answer this activity got was the failed one.
        server.shutdown();
        assertNull(openExitDialogGrid(activity).getAdapter());
        assertNull(((RecyclerView) activity.findViewById(R.id.adrecycle)).getAdapter());
    }
}
