/*
 * Shows an Audience Network native banner inside a RelativeLayout, with a separate AdView as the
 * fallback slot. loadBannerAd creates a NativeBannerAd, attaches a listener and starts the load,
 * and the listener later decides which of the two views is visible. On success the container is
 * shown, the AdView hidden, and a nativebanner layout is inflated into the container and filled
 * from the ad. On error, if the ad never loaded, the container is hidden, the AdView shown, and a
 * request built from d_2's builder is passed to the AdView's a method.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.smart.appliction.collection.pencilphotosketch.R;

import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader {
    /**
     * Serves as the Context for the ad object, the layout inflater and the AdChoicesView that the
     * callbacks create.
     */
    public Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once, and the views change only later inside the listener callbacks. Each call
     * makes a new ad object and the success path never clears the container, so two successful
     * calls on one container leave two inflated banners in it.
     */
    public void loadBannerAd(final RelativeLayout adContainer, final AdView adView, String placementId) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, placementId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Acts only when the ad never loaded, so an error that arrives after a successful
                // load does not swap a banner already on screen for the fallback.
                if (!nativeBannerAd.isAdLoaded()) {
                    adView.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                    c.c.b.a.a.d_2 adRequest = new c.c.b.a.a.d_2.a_2().a();
                    adView.a(adRequest);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // Detaches the ad from any views registered earlier before it is registered again
                // on the freshly inflated layout below.
                nativeBannerAd.unregisterView();

                // Inflated with attachToRoot false so the container's layout params are used, then
                // added by hand on the next line.
                LinearLayout bannerView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, adContainer, false);
                adContainer.addView(bannerView);

                // Add the AdChoicesView
                RelativeLayout adChoicesContainer = bannerView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
                // Index 0 puts the AdChoices view first among the container's children.
                adChoicesContainer.addView(adChoicesView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle = bannerView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = bannerView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = bannerView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIcon = bannerView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = bannerView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(
                        nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the title and call-to-action button for clicks.
                nativeBannerAd.registerViewForInteraction(
                        bannerView, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is set before loadAd so the callbacks above are in place when the load
        // completes.
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();

    }
}
