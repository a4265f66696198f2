/*
 * Switches an ad slot from its placeholder to the ad container when callback a fires; the
 * constructor keeps both views, and a changes only their visibility.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.c.b.a.a.n.j;

/**
 * Loaded callback for the fallback Google native ad, handed to the loader builder through m3: once
 * an ad arrives the container is shown and the placeholder hidden.
 */
public class GoogleNativeAdListener {
    public final RelativeLayout adContainer;
    public final LinearLayout adLayout;

    public GoogleNativeAdListener(NativeAdLoader nativeAdLoader, RelativeLayout adContainer, LinearLayout adLayout) {
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }

    public void a(j nativeAd) {
        adContainer.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the layout also gives up its space to the container.
        adLayout.setVisibility(View.GONE);
    }
}
