// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.l0), used for FilterType.FILTER_BEAUTY.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class l0 extends d0 {
}
