// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.s0), used for FilterType.PALE_NOSTALGIA.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class s0 extends d0 {
}
