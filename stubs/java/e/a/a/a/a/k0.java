// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.k0), used for FilterType.RELIEF_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class k0 extends d0 {
}
