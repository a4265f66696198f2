// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.r), used for FilterType.BLACK_CAT_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class r extends d0 {
}
