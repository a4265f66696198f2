// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.z), used for BlendFragment's
// exclusion blend; FilterType.A10. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class z extends d2 {
}
