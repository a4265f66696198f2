// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.r0), used for FilterType.JUPITER. Nothing is
// rendered here.
package e.a.a.a.a;

/** Filter with one setting, kept as given. */
public class r0 extends d0 {
    public final float value;

    public r0(float value) {
        this.value = value;
    }
}
