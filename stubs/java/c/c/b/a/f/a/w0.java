package c.c.b.a.f.a;

import c.c.b.a.a.n.c_2;

/**
 * Stand-in for the Google Mobile Ads wrapper that hands native ad options to the loader builder
 * (obfuscated name w0); a is the options, kept as given.
 */
public class w0 {
    public final c_2 a;

    public w0(c_2 options) {
        this.a = options;
    }
}
