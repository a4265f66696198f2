/*
 * Each test builds a real activity with Robolectric and reads which ad containers end up visible
 * once the loaders' callbacks have run. FilledNativeAd is a shadow applied only to the third test:
 * it stores the listener and answers every loadAd by posting onAdLoaded to the main looper.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.blend.SharedBitmaps;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.smart.appliction.collection.pencilphotosketch.FrameSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The ad services answer no fill here, so the screens end on their fallbacks; one test fills the
 * native ad itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    @Test
    public void homeNativeSlotFallsBackToGoogleNativeAndThenHidesBothViews() {
        // setup() runs the posted no-fill answers: Audience Network first, then the Google loader.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three slot views end GONE, since neither ad source filled.
        assertEquals(View.GONE, home.findViewById(R.id.facebook_native_lay1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.google_native_lay1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ads_native).getVisibility());
    }

    @Test
    public void frameScreenBannerFallsBackToAdView() {
        // SharedBitmaps is static, so the frame screen's input is set before the activity is
        // built.
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Activity frames = Robolectric.buildActivity(FrameSketchActivity.class).setup().get();
        // The banner container is hidden while adView stays visible for the fallback banner.
        assertEquals(View.GONE, frames.findViewById(R.id.banner_container1).getVisibility());
        assertEquals(View.VISIBLE, frames.findViewById(R.id.adView1).getVisibility());
    }

    @Implements(NativeAd.class)
    public static class FilledNativeAd {
        /**
         * Robolectric injects the shadowed NativeAd here, so onAdLoaded gets the same ad the
         * loader created.
         */
        @RealObject private NativeAd ad;
        private NativeAdListener listener;

        @Implementation
        protected void setAdListener(NativeAdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void loadAd() {
            // Posted rather than called, so the callback runs only when the main looper is idled,
            // after loadAd has returned.
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(ad));
        }
    }

    @Test
    @Config(shadows = FilledNativeAd.class, instrumentedPackages = "com.facebook.ads")
    public void aSecondLoadedNativeAdGetsItsOwnChoicesIcon() {
        // setup() already idles the looper, so the first native ad is in facebook_native_lay1
        // before the second load starts.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeAdLayout layout = home.findViewById(R.id.facebook_native_lay1);
        new NativeAdLoader(home).loadNativeAd(layout, home.findViewById(R.id.google_native_lay1),
                home.findViewById(R.id.ads_native), "second");
        shadowOf(Looper.getMainLooper()).idle();
        // Each load adds its own child to the layout rather than replacing the first.
        assertEquals(2, layout.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Every child has exactly one entry in its own ad_choices_container, so the second ad
            // neither shares nor doubles the first one's icon.
            ViewGroup choices = layout.getChildAt(i).findViewById(R.id.ad_choices_container);
            assertEquals(1, choices.getChildCount());
        }
    }
}
