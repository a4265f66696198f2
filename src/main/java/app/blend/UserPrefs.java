/*
 * Opens the app's private "USER PREFS" SharedPreferences file and one Editor at construction, and
 * holds the "PipId" key name.
 */
package app.blend;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String pipIdKey = "PipId";

    public UserPrefs(Context context) {
        this.prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        // Changes made through this Editor are saved only when apply() or commit() is called on
        // it.
        this.prefsEditor = this.prefs.edit();

    }
}
