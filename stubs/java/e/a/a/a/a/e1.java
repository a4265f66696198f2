// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.e1), used for FilterType.BROKEN_GLASS.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting; nothing renders, so it is not kept. */
public class e1 extends d0 {
    /**
     * The value is dropped here, while GPUImage's filters keep it.
     */
    public e1(float value) {
    }
}
