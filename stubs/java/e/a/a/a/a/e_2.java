// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.e_2), used for
// FilterType.FRAGMENT_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class e_2 extends d2 {
}
