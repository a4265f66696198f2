// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.x), used for
// FilterType.FIRST_DEGREE_GREY_COLOR_FILTER2. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class x extends d2 {
}
