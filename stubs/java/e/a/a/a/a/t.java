// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.t), used for BlendFragment's
// difference blend; FilterType.FILTER_BURN_BLEND. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class t extends d2 {
}
