package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.d_2;

/**
 * Stand-in for the Google Mobile Ads banner view: a plain FrameLayout that inflates from layout
 * XML. There is no ad network here and no listener is set on it, so a load leaves it empty.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
    }
}
