// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.a2), used for FilterType.FILTER_TY_STROKES.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class a2 extends d0 {
}
