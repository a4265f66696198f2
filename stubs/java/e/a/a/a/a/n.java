// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.n), used for BlendFragment's
// colour burn blend; FilterType.FILTER_DIFFERENCE_BLEND. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class n extends d2 {
}
