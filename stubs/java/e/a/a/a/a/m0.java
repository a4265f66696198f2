// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.m0), used for FilterType.OLDTEXTURE and
// FILTER_AMATORKA. Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class m0 extends d0 {
}
