/*
 * Fills a NativeAdLayout with an Audience Network native ad and, when that fails, builds a second
 * native request into a separate container. loadNativeAd does nothing without an active
 * connection; otherwise it starts the load and leaves the rest to the listener. On success a
 * layout is inflated, bound to the ad's text, icon and media, and the placeholder adLayout is
 * hidden. On error, if nothing loaded, the placeholder is shown, the Audience Network layout
 * hidden, and a loader is assembled step by step with GoogleNativeAdListener, video options and
 * NativeAdErrorHandler before a request is passed to it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.c.b.a.a.l;
import c.c.b.a.a.n.j;
import c.c.b.a.b.k.i;
import c.c.b.a.f.a.a22;
import c.c.b.a.f.a.f32;
import c.c.b.a.f.a.i9;
import c.c.b.a.f.a.m22;
import c.c.b.a.f.a.m3;
import c.c.b.a.f.a.t22;
import c.c.b.a.f.a.w0;
import c.c.b.a.f.a.y22;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.smart.appliction.collection.pencilphotosketch.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    public Activity activity;
    public j adOptions;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }
    /**
     * Three views take part: nativeAdLayout shows the Audience Network ad, adLayout is a
     * placeholder shown during the fallback, and adContainer is passed to GoogleNativeAdListener
     * and NativeAdErrorHandler for the fallback ad.
     */
    public void loadNativeAd(final NativeAdLayout nativeAdLayout, final LinearLayout adLayout, final RelativeLayout adContainer, String placementId) {
        // With no active network the method returns without loading and leaves every view's
        // visibility unchanged.
        if (isNetworkAvailable(activity)) {
            final NativeAd nativeAd = new NativeAd(activity, placementId);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());

                    // Skips the fallback when the ad has already loaded, so a late error does not
                    // replace an ad already on screen.
                    if (!nativeAd.isAdLoaded()) {
                        adLayout.setVisibility(View.VISIBLE);
                        nativeAdLayout.setVisibility(View.GONE);

                        // Connectivity is checked again because it may have dropped since the
                        // first check; if it has, only the placeholder stays visible and no
                        // fallback is requested.
                        if (isNetworkAvailable(activity)) {
                            // Fall back to a Google native ad
                            String adUnitId = activity.getString(R.string.Gnative_ads);
                            i.a(activity, "context cannot be null");
                            m22 clientApi = y22.j.b;
                            i9 adapterCreator = new i9();
                            c.c.b.a.a.c_2 adLoader = null;
                            // The builder is created before anything is attached; each following
                            // step adds one piece to it, and a RemoteException in one step is
                            // logged while the later steps still run.
                            f32 adLoaderBuilder = (f32) new t22(clientApi, activity, adUnitId, adapterCreator).a(activity, false);

                            GoogleNativeAdListener nativeAdViewListener = new GoogleNativeAdListener(NativeAdLoader.this, adContainer, adLayout);
                            try {
                                adLoaderBuilder.a(new m3(nativeAdViewListener));
                            } catch (RemoteException e) {
                                i.d("Failed to add google native ad listener", e);
                            }

                            // Video options with field a set to false are wrapped into the native
                            // options through field e of the options builder.
                            l.a_2 videoOptionsBuilder = new l.a_2();
                            videoOptionsBuilder.a = false;
                            l videoOptions = new l(videoOptionsBuilder, null);
                            c.c.b.a.a.n.c_2.a_2 nativeOptionsBuilder = new c.c.b.a.a.n.c_2.a_2();
                            nativeOptionsBuilder.e = videoOptions;
                            c.c.b.a.a.n.c_2 nativeAdOptions = nativeOptionsBuilder.a();
                            try {
                                adLoaderBuilder.a(new w0(nativeAdOptions));
                            } catch (RemoteException e) {
                                i.d("Failed to specify native ad options", e);
                            }

                            NativeAdErrorHandler nativeAdErrorHandler = new NativeAdErrorHandler(NativeAdLoader.this, adLayout, adContainer);
                            try {
                                adLoaderBuilder.a(new a22(nativeAdErrorHandler));
                            } catch (RemoteException e) {
                                i.d("Failed to set AdListener.", e);
                            }

                            try {
                                adLoader = new c.c.b.a.a.c_2(activity, adLoaderBuilder.p0());
                            } catch (RemoteException e) {
                                i.c("Failed to build AdLoader.", e);
                            }

                            // The finished loader is handed one request built from d_2's builder,
                            // the same way as the other requests in these classes.
                            adLoader.a(new c.c.b.a.a.d_2.a_2().a());
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // adContainer is shown again as well, since a NativeAdErrorHandler from an
                    // earlier call may have hidden it.
                    adContainer.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.VISIBLE);

                    // Create native UI using the ad metadata.
                    LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, nativeAdLayout, false);
                    nativeAdLayout.addView(adView);
                    // Add the AdChoicesView
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);

                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    // INVISIBLE keeps the button's space in the layout when the ad has no call to
                    // action.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Only the title and the call-to-action button are clickable; the body text,
                    // social context and sponsored label are not registered.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeAd.registerViewForInteraction(
                            adView,
                            nativeAdMedia,
                            nativeAdIcon,
                            clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            nativeAd.setAdListener(nativeAdListener);
            nativeAd.loadAd();
        }
    }

    /**
     * Returns true when there is an active network that is connected or still connecting, so a
     * link that is only coming up counts as available; with no active network it returns false.
     */
    public final boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();
    }
}
