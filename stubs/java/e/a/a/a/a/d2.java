// Stand-in for GPUImage's two-input filter base (obfuscated e.a.a.a.a.d2): a filter that combines
// the shown image with a second image. Nothing is rendered here.
package e.a.a.a.a;

import android.graphics.Bitmap;

/** Base of the blend filters; keeps the second image it is given. */
public class d2 extends d0 {
    /** The second image from the last a(Bitmap) call; null until then or after a(null). */
    public Bitmap secondImage;

    /** Keeps bitmap as the second image, replacing any earlier one. */
    public void a(Bitmap bitmap) {
        // No texture is made from the bitmap here, unlike GPUImage's two-input filter.
        secondImage = bitmap;
    }
}
