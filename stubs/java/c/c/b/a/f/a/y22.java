package c.c.b.a.f.a;

/**
 * Stand-in for the Google Mobile Ads client holder (obfuscated name y22); j is the single
 * instance and b its client API handle.
 */
public class y22 {
    public static final y22 j = new y22();

    public final m22 b = new m22();
}
