// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.g1), used for FilterType.VENUS. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class g1 extends d0 {
}
