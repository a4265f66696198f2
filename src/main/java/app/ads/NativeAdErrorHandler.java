/*
 * Listener subclass that NativeAdLoader attaches to its fallback native request; its a(int)
 * override hides both the placeholder layout and the ad container for any error code. The
 * NativeAdLoader argument is accepted but not stored.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class NativeAdErrorHandler extends c.c.b.a.a.b_2 {
    public final LinearLayout adLayout;
    public final RelativeLayout adContainer;

    public NativeAdErrorHandler(NativeAdLoader nativeAdLoader, LinearLayout adLayout, RelativeLayout adContainer) {
        this.adLayout = adLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void a(int errorCode) {
        adLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }
}
