// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.v1), used for FilterType.NORMAL. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class v1 extends d0 {
}
