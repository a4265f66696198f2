// Stand-in for a GPUImage two-input filter (obfuscated e.a.a.a.a.q1), used for BlendFragment's
// screen blend, ResultFragment's overlay; FilterType.BLACKWHITE_FILTER2. Nothing is rendered here.
package e.a.a.a.a;

/** Two-input filter; the second image is set through a(Bitmap). */
public class q1 extends d2 {
}
