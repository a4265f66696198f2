// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.v0), used for BlendFragment's
// lighten blend; FilterType.COLORBALANCE_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class v0 extends d2 {
}
