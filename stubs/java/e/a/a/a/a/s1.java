// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.s1), used for FilterType.PIXELATION. Nothing
// is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class s1 extends d0 {
}
