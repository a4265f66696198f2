// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.o1), used for
// FilterType.FUZZY_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class o1 extends d2 {
}
