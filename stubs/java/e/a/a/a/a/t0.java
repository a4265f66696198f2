// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.t0), used for
// FilterType.FILTER_NIR_DETECTION. Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class t0 extends d0 {
}
