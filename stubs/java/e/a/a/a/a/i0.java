// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.i0), used for FilterType.PIXEL_MOSAIC.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting; nothing renders, so it is not kept. */
public class i0 extends d0 {
    /**
     * The value is dropped here, while GPUImage's filters keep it.
     */
    public i0(float value) {
    }
}
