// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.a1), used for FilterType.TINT_FILTER.
// Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting and a colour, both kept as given (the array is not copied). */
public class a1 extends d0 {
    public final float value;
    public final float[] color;

    public a1(float value, float[] color) {
        this.value = value;
        this.color = color;
    }
}
