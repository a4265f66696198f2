/*
 * Runs an image share once a countdown ends. onFinish dismisses the progress dialog, turns
 * activity.sharedFile into a content URI through FileProvider with the package name as authority,
 * and sends it with a store link through an ACTION_SEND limited to one package. It then asks the
 * ad manager to show an interstitial and finishes the activity.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.core.content.FileProvider;

import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

public class InstagramShareTimer extends CountDownTimer {
    public final SaveActivity activity;

    public InstagramShareTimer(SaveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        activity.progressDialog.dismiss();
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName(), activity.sharedFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // setPackage limits delivery to that one app; if it is not installed, startActivity throws
        // ActivityNotFoundException.
        shareIntent.setPackage("com.instagram.android");
        activity.startActivity(shareIntent);
        activity.progressDialog.dismiss();
        activity.adManager.showInterstitial();
        activity.finish();
    }
}
