// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.h2), used for
// FilterType.FILTER_WHITE_BALANCE. Nothing is rendered here.
package e.a.a.a.a;

/** Filter with two settings, kept in constructor order. */
public class h2 extends d0 {
    public final float[] values;

    public h2(float first, float second) {
        values = new float[]{first, second};
    }
}
