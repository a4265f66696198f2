// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.p), used for FilterType.AWESOME. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class p extends d0 {
}
