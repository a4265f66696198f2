// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.c1), used for FilterType.FILTER_PAINTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class c1 extends d0 {
}
