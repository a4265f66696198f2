// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.g_2), used for FilterType.MACA_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class g_2 extends d0 {
}
