package c.c.b.a.f.a;

/**
 * Stand-in for the Google Mobile Ads client API handle (obfuscated name m22); there is no ad
 * service behind it here.
 */
public class m22 {
}
