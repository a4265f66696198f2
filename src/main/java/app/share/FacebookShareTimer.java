/*
 * Runs a share once a countdown ends. onFinish dismisses the activity's progress dialog, turns
 * sharedFile into a content URI through FileProvider with the package name as authority, and sends
 * it with a store link as an image ACTION_SEND limited to one package. It then asks the activity's
 * ad manager to show an interstitial and finishes the activity. onTick does nothing, so only the
 * total delay matters.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.core.content.FileProvider;

import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

/**
 * After the delay, sends activity.sharedFile straight to com.facebook.katana, the package the
 * Facebook button checks, and then finishes the activity.
 */
public class FacebookShareTimer extends CountDownTimer {
    public final SaveActivity activity;

    public FacebookShareTimer(SaveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        activity.progressDialog.dismiss();
        // The authority must match a FileProvider declared under the package name, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName(), activity.sharedFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // Grants the receiving app read access to the content URI so it can open the shared file.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shareIntent.setPackage("com.facebook.katana");
        activity.startActivity(shareIntent);
        activity.progressDialog.dismiss();
        activity.adManager.showInterstitial();
        activity.finish();
    }
}
