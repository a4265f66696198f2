// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.y1), used for
// FilterType.FILTER_RANDOM_COLOR. Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class y1 extends d0 {
}
