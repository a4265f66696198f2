// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.x1), used for
// FilterType.FILTER_DODGE_BLEND. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class x1 extends d2 {
}
