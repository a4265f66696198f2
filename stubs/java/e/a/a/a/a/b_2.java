// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.b_2), used for FilterType.SEPIA. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class b_2 extends d0 {
}
