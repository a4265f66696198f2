package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.f.a.f32;

/**
 * Stand-in for the Google Mobile Ads native ad loader (obfuscated name c_2): there is no ad
 * network here, so every load answers no fill (error code 3) to the ad listener that was set on
 * the builder.
 */
public class c_2 {
    private final f32 builder;

    public c_2(Context context, f32 builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.adListener != null) {
                    builder.adListener.a(3);
                }
            }
        });
    }
}
