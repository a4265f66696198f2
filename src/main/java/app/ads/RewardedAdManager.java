/*
 * Loads a rewarded ad object obtained from f52 and starts both interstitial loads from one of its
 * callbacks. loadRewardedAd stores the object, attaches a listener, and passes the Googel_Reward
 * unit with a fresh request. The listener's O() callback repeats that same call, so the ad is
 * requested again each time it fires. The b(int) callback calls both load methods of the owned
 * InterstitialAdManager.
 */
package app.ads;

import android.app.Activity;

import c.c.b.a.a.d_2;
import c.c.b.a.a.u.b_2;
import c.c.b.a.a.u.c_2;
import c.c.b.a.f.a.f52;
import c.c.b.a.f.a.gf;
import c.c.b.a.f.a.jf;

import com.smart.appliction.collection.pencilphotosketch.R;

public class RewardedAdManager {

    public b_2 rewardedAd;
    public Activity activity;
    /**
     * Created with the same Activity; its loads start only from the b(int) callback below.
     */
    public InterstitialAdManager interstitialManager;

    public RewardedAdManager(Activity activity) {
        this.activity = activity;
        this.interstitialManager = new InterstitialAdManager(activity);
    }

    public void loadRewardedAd() {
        rewardedAd = f52.a().a(this.activity);
        c_2 rewardedListener = new c_2() {
            @Override
            public void T() {

            }

            @Override
            public void O() {
                ((jf) rewardedAd).a(activity.getString(R.string.Googel_Reward),
                        new d_2.a_2().a().a);
            }

            @Override
            public void R() {

            }

            @Override
            public void x() {

            }

            @Override
            public void a(gf gf) {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }

            @Override
            public void P() {

            }

            @Override
            public void b(int i) {
                if (!((jf) rewardedAd).a() || rewardedAd == null) {
                    // Loads both interstitials on the owned manager, so a later showInterstitial
                    // on it has an ad to choose from.
                    interstitialManager.loadAdMobInterstitial();
                    interstitialManager.loadFacebookInterstitial(activity.getString(R.string.T_InterstitialAd));
                }
            }
        };

        ((jf) rewardedAd).a(rewardedListener);

        ((jf) rewardedAd).a(activity.getString(R.string.Googel_Reward),
                new d_2.a_2().a().a);
    }
}
