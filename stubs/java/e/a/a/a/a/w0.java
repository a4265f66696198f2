// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.w0), used for
// FilterType.S_OLD_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class w0 extends d2 {
}
