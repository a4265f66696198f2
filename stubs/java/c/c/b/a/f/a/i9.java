package c.c.b.a.f.a;

/**
 * Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated name i9); it has
 * nothing to create here.
 */
public class i9 {
}
