package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network native ad: there is no ad network here, so every
 * load answers no fill through the listener's onError, and the ad never has content.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Audience Network requests an ad; here onError is only posted to the main looper.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, new AdError("No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * Audience Network wires these views for clicks; ignored here.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<View> clickableViews) {
    }
}
