package c.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads video controller (obfuscated name k); only its video
 * lifecycle callback type a_2 is used, and no video ever plays here.
 */
public class k {
    public abstract static class a_2 {
        public void a() {
        }
    }
}
