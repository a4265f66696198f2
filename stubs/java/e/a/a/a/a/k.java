// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.k), used for
// FilterType.KANTHA_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class k extends d2 {
}
