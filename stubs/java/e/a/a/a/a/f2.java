// Stand-in for GPUImage's vignette filter (obfuscated e.a.a.a.a.f2): darkens the image towards its
// edges. Nothing is rendered here; the filter keeps its settings.
package e.a.a.a.a;

import android.graphics.PointF;

/** Vignette filter; start can be changed later through a(float). */
public class f2 extends d0 {
    /** Centre of the vignette, as given (not copied). */
    public final PointF center;
    /** Vignette colour, as given (not copied). */
    public final float[] color;
    /** Where the vignette starts; changed by a(float). */
    public float start;
    /** Where the vignette ends. */
    public final float end;

    public f2(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    /** Sets where the vignette starts. */
    public void a(float start) {
        this.start = start;
    }
}
