// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.u1), used for FilterType.FILTER_FAST_BLUR.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class u1 extends d0 {
}
