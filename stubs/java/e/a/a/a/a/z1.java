// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.z1), used for BlendFragment's
// subtract blend; FilterType.FILTER_ICON. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class z1 extends d2 {
}
