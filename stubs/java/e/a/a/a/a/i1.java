// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.i1), used for FilterType.VIGNETTE_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class i1 extends d0 {
}
