/*
 * Holds two interstitial objects tied to one Activity: an h_2 and an Audience Network
 * InterstitialAd. Each load method builds a fresh object into its field, and showInterstitial
 * prefers the Audience Network ad when it reports loaded, otherwise falling back to
 * showAdMobInterstitial. That fallback reads a loaded flag through internal fields of the h_2
 * object and calls its no-argument a() only when the flag is true. Both fields start null, so a
 * load method must run before a show call can display anything.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import c.c.b.a.a.b_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.h_2;
import c.c.b.a.b.k.i;
import c.c.b.a.f.a.c52;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.smart.appliction.collection.pencilphotosketch.R;

public class InterstitialAdManager {

    /**
     * Null until loadAdMobInterstitial runs; showAdMobInterstitial skips it while null.
     */
    public h_2 admobInterstitial;
    public InterstitialAd interstitialAd;
    public Activity activity;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the unit from the Google_Intertitial string, passes one request, then registers a
     * listener whose a() callback passes a fresh request to the same object each time it fires.
     */
    public void loadAdMobInterstitial() {
        admobInterstitial = new h_2(activity);
        admobInterstitial.a(activity.getString(R.string.Google_Intertitial));
        admobInterstitial.a(new d_2.a_2().a());
        admobInterstitial.a(new b_2() {
            @Override
            public void a() {
                admobInterstitial.a(new d_2.a_2().a());
            }

            @Override
            public void a(int i) {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void e() {

            }

            @Override
            public void l() {

            }
        });
    }

    /**
     * Replaces any earlier Audience Network interstitial with the given placement ID.
     */
    public void loadFacebookInterstitial(String placementId) {
        // The listener below reads this field rather than a local, so after a later call it acts
        // on the newest ad object.
        interstitialAd = new InterstitialAd(activity, placementId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads the field's ad again when it does not report loaded, so a later
                // showInterstitial can find one ready.
                if (interstitialAd == null
                        || !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /**
     * The Audience Network ad is tried first; if it is missing or not loaded the other object is
     * tried, and if neither is ready nothing is shown.
     */
    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            showAdMobInterstitial();
        }
    }

    public void showAdMobInterstitial() {
        if (admobInterstitial != null) {
            // Internal fields a and e supply the loaded flag; when e is null the flag stays false
            // and nothing is shown.
            c52 internalAd = admobInterstitial.a;
            boolean loaded = false;
            try {
                if (internalAd.e != null) {
                    loaded = internalAd.e.S();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and the ad is treated as not loaded.
                i.e("#008 Must be called on the main UI thread.", e);
            }
            // Checking if Interstitial Ads available to show then show
            if (loaded) {
                admobInterstitial.a();
            }
        }
    }
}
