// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.r0), used for FilterType.JUPITER. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter with one setting; nothing renders, so it is not kept. */
public class r0 extends d0 {
    /**
     * The value is dropped here, while GPUImage's filters keep it.
     */
    public r0(float value) {
    }
}
