// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.l), used for FilterType.ALIEN_V_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class l extends d0 {
}
