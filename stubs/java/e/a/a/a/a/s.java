// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.s), used for
// FilterType.FILTER_COLOR_BLEND. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class s extends d2 {
}
