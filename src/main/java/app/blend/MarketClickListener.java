/*
 * Sends the user to this app's store listing when the dialog button is pressed. It first fires a
 * market: URI intent built from the package name of the task's context. If no installed app
 * handles that scheme, it starts a plain web intent for the store page instead.
 */
package app.blend;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MarketClickListener implements android.content.DialogInterface.OnClickListener
{
    public final UpdateCheckTask task;

    public MarketClickListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Uri marketUri = Uri.parse("market://details?id=" + task.context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try
        {
            task.context.startActivity(intent);
        }
        catch (ActivityNotFoundException anf)
        {
            // The fallback intent carries none of the flags set above.
            task.context.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + task.context.getPackageName())
                    )
            );
        }
    }
}
