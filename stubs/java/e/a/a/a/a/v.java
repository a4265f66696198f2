// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.v), used for FilterType.FILTER_AMATORKA.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class v extends d0 {
}
