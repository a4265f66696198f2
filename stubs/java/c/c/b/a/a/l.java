package c.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads video options (obfuscated name l) and their builder a_2; a
 * is the start-muted flag, kept as given.
 */
public class l {
    public final boolean a;

    public l(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
