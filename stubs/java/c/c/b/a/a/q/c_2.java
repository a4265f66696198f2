package c.c.b.a.a.q;

/**
 * Stand-in for the Google Mobile Ads initialization-complete listener (obfuscated name c_2); the
 * stand-in start-up has nothing to report, so it is never called.
 */
public interface c_2 {
}
