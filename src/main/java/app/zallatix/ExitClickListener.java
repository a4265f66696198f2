/*
 * Keeps the host and dialog given at construction; a click always does both steps, in that order.
 */
package app.zallatix;

import android.app.Dialog;
import android.view.View;

/**
 * The "no" button of the rate/exit dialog: closes the dialog, then finishes the host's activity so
 * the user leaves the app.
 */
public class ExitClickListener implements View.OnClickListener {
    public final ZallaTixHost host;
    public final Dialog dialog;

    public ExitClickListener(ZallaTixHost host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before finish so the dialog's window is not left attached to a finishing
        // activity.
        dialog.dismiss();
        host.activity.finish();
    }
}
