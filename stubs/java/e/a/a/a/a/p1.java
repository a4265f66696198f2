// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.p1), used for FilterType.BROKEN_GLASS_2 (and
// ResultFragment's group). Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting, kept as given. */
public class p1 extends d0 {
    public final float value;

    public p1(float value) {
        this.value = value;
    }
}
