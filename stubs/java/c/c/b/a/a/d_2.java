package c.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads ad request (obfuscated name d_2) and its builder a_2. The
 * request only keeps, in a, the builder it was built from.
 */
public class d_2 {
    public final a_2 a;

    private d_2(a_2 builder) {
        this.a = builder;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(this);
        }
    }
}
