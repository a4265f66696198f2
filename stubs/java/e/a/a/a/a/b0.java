// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.b0), used for FilterType.MOTION_COOL_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class b0 extends d0 {
}
