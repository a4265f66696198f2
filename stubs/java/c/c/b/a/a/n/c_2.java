package c.c.b.a.a.n;

import c.c.b.a.a.l;

/**
 * Stand-in for the Google Mobile Ads native ad options (obfuscated name c_2) and their builder
 * a_2; e is the video options, kept as given.
 */
public class c_2 {
    public final l e;

    private c_2(a_2 builder) {
        this.e = builder.e;
    }

    public static class a_2 {
        public l e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
