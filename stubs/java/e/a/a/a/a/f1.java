// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.f1), used for BlendFragment's
// overlay blend; FilterType.COLOR_RATE_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class f1 extends d2 {
}
