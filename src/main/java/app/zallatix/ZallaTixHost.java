package app.zallatix;

import android.app.Activity;

/**
 * Holds the activity used to launch intents and the adapter set by ZallaTixCallback.
 */
public class ZallaTixHost {
    public ZallaTixAdapter adapter;
    public Activity activity;

    public ZallaTixHost(Activity activity) {
        this.activity = activity;
    }
}
