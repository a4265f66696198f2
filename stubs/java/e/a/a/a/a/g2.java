// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.g2), used for FilterType.GOLD_MEDAL_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class g2 extends d0 {
}
