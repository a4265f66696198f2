// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.u), used for
// FilterType.VIGNETTE_NORMAL_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class u extends d0 {
}
