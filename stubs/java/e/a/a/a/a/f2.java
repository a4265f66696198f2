// Stand-in for GPUImage's vignette filter (obfuscated e.a.a.a.a.f2): darkens the image towards its
// edges. Nothing is rendered here; the filter keeps where it starts.
package e.a.a.a.a;

import android.graphics.PointF;

/** Vignette filter; start can be changed later through a(float). */
public class f2 extends d0 {
    /** Where the vignette starts; changed by a(float). */
    public float start;

    public f2(PointF center, float[] color, float start, float end) {
        // The center, colour and end are dropped here, while GPUImage's vignette keeps all four.
        this.start = start;
    }

    /** Sets where the vignette starts. */
    public void a(float start) {
        this.start = start;
    }
}
