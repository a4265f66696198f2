// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.o), used for BlendFragment's
// colour dodge blend; FilterType.FILTER_EXCLUSION_BLEND. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class o extends d2 {
}
