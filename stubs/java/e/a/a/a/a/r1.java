// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.r1), used for FilterType.VINTAGE. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class r1 extends d0 {
}
