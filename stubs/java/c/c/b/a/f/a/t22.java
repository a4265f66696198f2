package c.c.b.a.f.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads call that makes a native ad loader builder (obfuscated name
 * t22); a(Context, boolean) answers a stand-in f32.
 */
public class t22 {
    public t22(m22 clientApi, Context context, String adUnitId, i9 adapterCreator) {
    }

    public Object a(Context context, boolean remote) {
        return new f32();
    }
}
