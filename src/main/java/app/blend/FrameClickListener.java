/*
 * Handles a tap on a frame thumbnail: it stores the row position as the chosen frame id in the
 * adapter's preferences, then reads that stored value back and passes it to
 * PhotoFrameFragment.setFrame to redraw the preview.
 */
package app.blend;

import android.view.View;

public class FrameClickListener implements View.OnClickListener {
    public final PhotoFrameFragment.FrameAdapter adapter;
    public final int position;

    public FrameClickListener( PhotoFrameFragment.FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        try {
            UserPrefs prefs = adapter.prefs;
            prefs.prefsEditor.putString(prefs.pipIdKey, position + "").commit();
            PhotoFrameFragment.setFrame(prefs.prefs.getString(prefs.pipIdKey, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
