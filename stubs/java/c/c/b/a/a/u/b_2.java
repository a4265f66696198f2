package c.c.b.a.a.u;

/**
 * Stand-in for the Google Mobile Ads rewarded video ad type (obfuscated name b_2); the instance
 * handed out is always a c.c.b.a.f.a.jf, which the app casts to.
 */
public interface b_2 {
}
