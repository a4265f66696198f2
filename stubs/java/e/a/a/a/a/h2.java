// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.h2), used for
// FilterType.FILTER_WHITE_BALANCE. Nothing is rendered here.
package e.a.a.a.a;

/** Filter with two settings; nothing renders, so they are not kept. */
public class h2 extends d0 {
    /**
     * Both values are dropped here, while GPUImage's filters keep them.
     */
    public h2(float first, float second) {
    }
}
