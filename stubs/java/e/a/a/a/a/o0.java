// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.o0), used for FilterType.FILTER_CARTOON.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class o0 extends d0 {
}
