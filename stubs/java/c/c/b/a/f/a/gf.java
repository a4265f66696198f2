package c.c.b.a.f.a;

/**
 * Stand-in for the Google Mobile Ads reward item (obfuscated name gf); no reward is ever given
 * here.
 */
public class gf {
}
