// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.h_2), used for FilterType.BRIGHTNESS_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting; nothing renders, so it is not kept. */
public class h_2 extends d0 {
    /**
     * The value is dropped here, while GPUImage's filters keep it.
     */
    public h_2(float value) {
    }
}
