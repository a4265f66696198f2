// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.m), used for BlendFragment's
// colour blend; FilterType.SOLARIZATION_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class m extends d2 {
}
