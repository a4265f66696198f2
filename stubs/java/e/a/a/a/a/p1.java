// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.p1), used for FilterType.BROKEN_GLASS_2 (and
// ResultFragment's group). Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting; nothing renders, so it is not kept. */
public class p1 extends d0 {
    /**
     * The value is dropped here, while GPUImage's filters keep it.
     */
    public p1(float value) {
    }
}
