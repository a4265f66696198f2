// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.a1), used for FilterType.TINT_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting and a colour; nothing renders, so they are not kept. */
public class a1 extends d0 {
    /**
     * Both arguments are dropped here, while GPUImage's filters keep them.
     */
    public a1(float value, float[] color) {
    }
}
