// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.b1), used for BlendFragment's
// multiply blend; FilterType.THREE_COLOR_SPOT_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class b1 extends d2 {
}
