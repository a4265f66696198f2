// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.d1), used for
// FilterType.FLUORESCENCE_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class d1 extends d2 {
}
