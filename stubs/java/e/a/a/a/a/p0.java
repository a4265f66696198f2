// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.p0), used for
// FilterType.FILTER_HIGHLIGHT_SHADOW_TINT. Nothing is rendered here.
package e.a.a.a.a;

/** Filter with two settings, kept in constructor order. */
public class p0 extends d0 {
    public final float[] values;

    public p0(float first, float second) {
        values = new float[]{first, second};
    }
}
