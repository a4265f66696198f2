package c.c.b.a.f.a;

import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.d_2;
import c.c.b.a.a.u.b_2;
import c.c.b.a.a.u.c_2;

/**
 * Stand-in for the Google Mobile Ads rewarded video ad (obfuscated name jf): there is no ad
 * network here, so every load answers no fill (error code 3) through the listener's b(int), a()
 * (is loaded) answers false and b() (show) does nothing.
 */
public class jf implements b_2 {
    private c_2 listener;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, d_2.a_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b(3);
                }
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
