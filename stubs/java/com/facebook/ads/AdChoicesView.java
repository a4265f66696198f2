package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Facebook Audience Network AdChoices badge: a plain, empty FrameLayout.
 */
public class AdChoicesView extends FrameLayout {
    /**
     * Ignores the ad and shows nothing, unlike Audience Network's AdChoices icon.
     */
    public AdChoicesView(Context context, Ad ad, boolean expandable) {
        super(context);
    }
}
