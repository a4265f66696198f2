// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.h1), used for FilterType.SONNY. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class h1 extends d0 {
}
