// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.f_2), used for FilterType.PAVILION_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class f_2 extends d0 {
}
