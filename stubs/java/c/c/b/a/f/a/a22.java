package c.c.b.a.f.a;

import c.c.b.a.a.b_2;

/**
 * Stand-in for the Google Mobile Ads wrapper that hands an ad listener to the native ad loader
 * builder (obfuscated name a22); a is the listener, kept as given.
 */
public class a22 {
    public final b_2 a;

    public a22(b_2 listener) {
        this.a = listener;
    }
}
