/*
 * When the countdown ends, shares activity.sharedFile as an image through the system chooser
 * rather than a fixed app. The file becomes a content URI through FileProvider with the package
 * name as authority, and a store link is added as text. After the chooser starts, the progress
 * dialog is dismissed and an interstitial is offered. Unlike the other two timers, it leaves the
 * activity open.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.core.content.FileProvider;

import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

public class ShareChooserTimer extends CountDownTimer {
    public final SaveActivity activity;

    public ShareChooserTimer(SaveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName(), activity.sharedFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser lets the user pick any app that accepts an image ACTION_SEND, so no single
        // target app has to be installed.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        activity.progressDialog.dismiss();
        activity.adManager.showInterstitial();

        activity.progressDialog.dismiss();
    }
}
