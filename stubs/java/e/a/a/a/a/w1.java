// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.w1), used for BlendFragment's soft
// light blend; FilterType.FIRST_DEGREE_WHITE_COLOR_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class w1 extends d2 {
}
