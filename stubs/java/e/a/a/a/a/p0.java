// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.p0), used for
// FilterType.FILTER_HIGHLIGHT_SHADOW_TINT. Nothing is rendered here.
package e.a.a.a.a;

/** Filter with two settings; nothing renders, so they are not kept. */
public class p0 extends d0 {
    /**
     * Both values are dropped here, while GPUImage's filters keep them.
     */
    public p0(float first, float second) {
    }
}
