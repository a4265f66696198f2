// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.a0), used for FilterType.FILTER_EXPOSURE.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting; nothing renders, so it is not kept. */
public class a0 extends d0 {
    /**
     * The value is dropped in this stub, while GPUImage's filters keep it.
     */
    public a0(float value) {
    }
}
