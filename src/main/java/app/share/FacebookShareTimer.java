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
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName(), activity.sharedFile);

        Intent videoshare = new Intent(Intent.ACTION_SEND);
        videoshare.setType("image/*");
        videoshare.putExtra(Intent.EXTRA_STREAM, uri);

        // Lets the receiving app read the content URI; without this flag it cannot open the shared
        // file.
        videoshare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        videoshare.putExtra(
                Intent.EXTRA_TEXT,
                new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString());
        videoshare.setPackage("com.facebook.katana");
        // With setPackage there is no chooser, so a device without that app throws
        // ActivityNotFoundException here.
        activity.startActivity(videoshare);
        activity.progressDialog.dismiss();
        activity.adManager.showInterstitial();
        activity.finish();
    }
}
