// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.n0), used for
// FilterType.UNAZOOM_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class n0 extends d2 {
}
