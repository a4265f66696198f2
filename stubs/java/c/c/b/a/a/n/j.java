package c.c.b.a.a.n;

/**
 * Stand-in for the Google Mobile Ads unified native ad (obfuscated name j); none ever loads here.
 */
public abstract class j {
}
