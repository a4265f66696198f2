/*
 * Bound to one row of a PreviewAdapter at a fixed position: a tap saves that position as text
 * under owner.prefs.pipIdKey, sets two static MainActivity fields, then calls
 * MainActivity.pickImage. Any exception is only printed.
 */
package app.blend;

import android.view.View;

import com.smart.appliction.collection.pencilphotosketch.MainActivity;

public class PreviewClickListener implements View.OnClickListener {
    public final int position;
    public final PreviewAdapter owner;

    public PreviewClickListener(PreviewAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // Store the selected position, then hand over to MainActivity
            owner.prefs.prefsEditor.putString(owner.prefs.pipIdKey, "" + position).commit();
            MainActivity.pendingAction = 4;
            MainActivity.lastAction = 1;
            MainActivity.pickImage();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
