// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.j1), used for FilterType.SHAKING_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with three settings; nothing renders, so they are not kept. */
public class j1 extends d0 {
    /**
     * All three values are dropped here, while GPUImage's filters keep them.
     */
    public j1(float first, float second, float third) {
    }
}
