package c.c.b.a.f.a;

import android.content.Context;

import c.c.b.a.a.q.c_2;
import c.c.b.a.a.u.b_2;

/**
 * Stand-in for the Google Mobile Ads start-up singleton (obfuscated name f52): start-up does
 * nothing, since there is no ad network here, and a(Context) hands out a stand-in rewarded ad.
 */
public class f52 {
    private static final f52 instance = new f52();

    public static f52 a() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
    }

    public b_2 a(Context context) {
        return new jf();
    }
}
