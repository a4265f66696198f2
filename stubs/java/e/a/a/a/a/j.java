// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.j), used for
// FilterType.THE_ROGUISH_NEW_VINTAGE_FILTER. Nothing is rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class j extends d0 {
}
