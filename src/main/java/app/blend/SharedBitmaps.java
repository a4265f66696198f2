/*
 * Five public static slots, each null until assigned and keeping its bitmap until reassigned.
 */
package app.blend;

import android.graphics.Bitmap;

/**
 * Static bitmaps shared between screens.
 */
public final class SharedBitmaps {
    public static Bitmap sourceBitmap;
    public static Bitmap previewBitmap;
    public static Bitmap resultBitmap;
    public static Bitmap maskBitmap;
    public static Bitmap thumbnailBitmap;
}
