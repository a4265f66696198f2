// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.q0), used for
// FilterType.VIEWPORT_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class q0 extends d2 {
}
