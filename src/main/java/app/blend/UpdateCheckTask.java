/*
 * Checks the store for a version string that differs from the installed one and offers an update
 * dialog. The constructor stores the context. doInBackground, on AsyncTask's worker thread,
 * downloads the store page with jsoup, picks one element by a fixed CSS path, keeps its text in
 * latestVersion and returns that field. onPostExecute then runs on the main thread with that
 * value, reads the installed versionName and, when the two strings differ ignoring case, shows an
 * AlertDialog. Its Update button uses MarketClickListener and its Not Now button uses
 * CancelClickListener, both given this task. A network error or a page that does not match the
 * selector leaves the result null, and no dialog appears.
 */
package app.blend;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class UpdateCheckTask extends AsyncTask<String, Void, String> {
    /**
     * Also read by MarketClickListener to build its store intents.
     */
    public Context context;
    /**
     * Set only when the selector matches; otherwise it keeps its initial null and doInBackground
     * returns null.
     */
    public String latestVersion;

    @Override
    public String doInBackground(String... params) {
        try {
            // Reads the version shown on the store page of this app.
            String url = System.getProperty("storepage.url.prefix", "https://play.google.com/store/apps/details?id=") + context.getPackageName();
            Connection connection = Jsoup.connect(url);
            // jsoup timeouts are in milliseconds, so a stalled connection or read gives up after
            // 30 seconds and surfaces as an IOException caught below.
            connection.timeout(30000);
            connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            connection.referrer("http://www.google.com");
            // The selector descends by direct children at fixed positions (a div.hAyfc that is a
            // fourth child, then a second-child span, a first-child div, a first-child span), so
            // any change in the page's nesting leaves select empty.
            Elements select = connection.get()
                    .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)");
            if (!select.isEmpty()) {
                // Only the first match's text is kept; a span reading 1.4 sets latestVersion to
                // 1.4.
                latestVersion = select.get(0).text();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return latestVersion;
    }

    @Override
    public void onPostExecute(String onlineVersion) {
        // Concatenating with an empty string lets a null result be logged as the text null instead
        // of failing.
        Log.v("WOW", ""+onlineVersion);

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String installedVersion = packageInfo.versionName;
        if (onlineVersion != null) {
            // Any mismatch shows the dialog, not only a newer store version: installed 2.0 against
            // online 1.9 shows it too, while 1.0 against 1.0 does not.
            if (!installedVersion.equalsIgnoreCase(onlineVersion))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Update Available");
                builder.setMessage("A new version of Pencil Sketch is available. Please update to version");
                builder.setPositiveButton("Update", new MarketClickListener(this));
                builder.setNegativeButton("Not Now", new CancelClickListener(this));
                builder.create().show();
            }
        }
        super.onPostExecute(onlineVersion);
    }

    public UpdateCheckTask(Context context){
        this.context = context;
    }
}
