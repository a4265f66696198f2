package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.f.a.c52;

/**
 * Stand-in for the Google Mobile Ads interstitial (obfuscated name h_2): there is no ad network
 * here, so every load answers no fill (error code 3) through the listener's a(int), the inner ad
 * a never counts as loaded, and a() (show) does nothing.
 */
public class h_2 {
    public final c52 a = new c52();
    private b_2 listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(3);
                }
            }
        });
    }

    public void a() {
    }
}
