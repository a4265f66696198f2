/*
 * Handles a dialog button by doing nothing: the constructor drops its task argument and onClick
 * has no body, so the press only dismisses the dialog.
 */
package app.blend;

import android.content.DialogInterface;

public class CancelClickListener implements android.content.DialogInterface.OnClickListener
{
    public CancelClickListener(UpdateCheckTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
