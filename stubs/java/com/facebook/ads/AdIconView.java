package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Facebook Audience Network ad icon view: a plain FrameLayout that
 * inflates from layout XML; no ad ever fills it.
 */
public class AdIconView extends FrameLayout {
    /**
     * Shows no advertiser icon, unlike Audience Network's AdIconView.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
