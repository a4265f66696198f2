// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.c2), used for
// FilterType.FILTER_SOBEL_EDGE_DETECTION. Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class c2 extends d0 {
}
