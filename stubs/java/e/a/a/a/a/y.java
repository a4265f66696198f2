// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.y), used for FilterType.A17. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter without settings. */
public class y extends d0 {
}
