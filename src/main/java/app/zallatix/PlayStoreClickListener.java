package app.zallatix;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store app's page for this app's own package, or the web page when no store app is
 * there. The dialog is cancelled only on that fallback path, and a throw there is not caught.
 */
public class PlayStoreClickListener implements View.OnClickListener {
    public final ZallaTixHost host;
    public final Dialog dialog;

    public PlayStoreClickListener(ZallaTixHost host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.activity.getPackageName())));
            dialog.cancel();
        }

    }
}
