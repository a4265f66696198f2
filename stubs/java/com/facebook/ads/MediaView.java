package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Facebook Audience Network media view: a plain FrameLayout that
 * inflates from layout XML; no ad ever fills it.
 */
public class MediaView extends FrameLayout {
    /**
     * Renders no ad media, unlike Audience Network's MediaView.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
