package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network native banner ad: like the native ad stand-in, every
 * load answers no fill through the listener's onError, and the ad never has content.
 */
public class NativeBannerAd extends NativeAd {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void unregisterView() {
    }

    /**
     * Empty in this stub; the library ties these views to the ad's clicks and impressions.
     */
    public void registerViewForInteraction(View view, AdIconView adIconView,
            List<View> clickableViews) {
    }
}
