// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.y0), used for
// FilterType.SKETCH_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class y0 extends d2 {
}
