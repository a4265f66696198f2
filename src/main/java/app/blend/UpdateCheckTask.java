package app.blend;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the store page's version text off the main thread, then shows an update dialog if it
 * differs from the installed versionName.
 */
public class UpdateCheckTask extends AsyncTask<String, Void, String> {
    public Context context;
    public String latestVersion;

    @Override
    public String doInBackground(String... params) {
        try {
            // Reads the version shown on the store page of this app.
            String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
            h.a.f.c_2 connection = (h.a.f.c_2) c.c.b.a.b.k.i.e(url);
            h.a.f.c_2.c_3 request = (h.a.f.c_2.c_3) connection.a;
            c.c.b.a.b.k.i.b(true, "Timeout milliseconds must be 0 (infinite) or greater");
            request.e = 30000;
            c.c.b.a.b.k.i.a((Object) "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6",
                    "User agent must not be null");
            ((h.a.f.c_2.b_2) connection.a)
                    .d("User-Agent",
                    "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            c.c.b.a.b.k.i.a((Object) "http://www.google.com", "Referrer must not be null");
            ((h.a.f.c_2.b_2) connection.a).d("Referer", "http://www.google.com");
            // The selector depends on the store page's markup. When nothing matches, latestVersion
            // keeps its current value, which is null on a fresh task.
            ArrayList select = connection.a()
                    .e("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)");
            if (!select.isEmpty()) {
                latestVersion = ((h.a.h.j) select.get(0)).s();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return latestVersion;
    }

    @Override
    public void onPostExecute(String onlineVersion) {
        Log.v("WOW", ""+onlineVersion);

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String installedVersion = packageInfo.versionName;
        // A null result, from a failed fetch or no match, shows no dialog.
        if (onlineVersion != null) {
            new StringBuilder().append("|| ").append(onlineVersion).append(" || ").append(installedVersion);
            // Any case-insensitive difference prompts, not only a newer store version: installed
            // "2.1" against online "2.0" still shows the dialog.
            if (!installedVersion.equalsIgnoreCase(onlineVersion))
            {
                b.b.k.g_2.a_2 builder = new b.b.k.g_2.a_2(context);
                AlertController.b_2 b = builder.a;
                b.f = "Update Available";
                b.h = "A new version of Pencil Sketch is available. Please update to version";
                DialogInterface.OnClickListener listener = new MarketClickListener(this);
                b.i = "Update";
                b.j = listener;
                DialogInterface.OnClickListener listener3 = new CancelClickListener(this);
                b.k = "Not Now";
                b.l = listener3;
                builder.a().show();
            }
        }
        super.onPostExecute(onlineVersion);
    }

    public UpdateCheckTask(Context context){
        this.context = context;
    }
}
