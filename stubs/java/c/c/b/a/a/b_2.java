package c.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads ad listener (obfuscated name b_2). a(int) is the failed-load
 * callback, the only one the stand-in loaders call; every callback is empty until overridden.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
