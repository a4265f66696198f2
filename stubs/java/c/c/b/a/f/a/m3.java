package c.c.b.a.f.a;

/**
 * Stand-in for the Google Mobile Ads wrapper that hands a native-ad-loaded listener to the loader
 * builder (obfuscated name m3); a is the listener, kept as given and never called, since no
 * native ad ever loads here.
 */
public class m3 {
    public final Object a;

    public m3(Object listener) {
        this.a = listener;
    }
}
