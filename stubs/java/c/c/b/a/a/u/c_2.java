package c.c.b.a.a.u;

import c.c.b.a.f.a.gf;

/**
 * Stand-in for the Google Mobile Ads rewarded video listener (obfuscated name c_2). b(int) is the
 * failed-load callback, the only one the stand-in rewarded ad calls.
 */
public interface c_2 {
    void T();

    void O();

    void R();

    void x();

    void a(gf rewardItem);

    void onRewardedVideoCompleted();

    void P();

    void b(int errorCode);
}
