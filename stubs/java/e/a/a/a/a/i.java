// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.i), used for FilterType.FILTER_TRANSFORM2D.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class i extends d0 {
}
