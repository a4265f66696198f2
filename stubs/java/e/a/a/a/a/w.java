// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.w), used for
// FilterType.COLOR_BLEND_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class w extends d2 {
}
