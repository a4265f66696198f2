// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.x0), used for FilterType.SAND_STORM_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class x0 extends d0 {
}
