// Stand-in for GPUImage's GPUImageView, which renders an image through a filter with OpenGL.
// Robolectric has no OpenGL, so this view shows the image unfiltered and keeps the filter.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import e.a.a.a.a.d0;

/** Shows the bitmap given to setImage in a child view; captures return copies of that bitmap. */
public class GPUImageView extends FrameLayout {
    /** The child that shows the image; requestRender() redraws it. */
    public final RenderView b;
    /** The filter from the last setFilter call; kept only, never applied. */
    public d0 filter;
    /** The bitmap from the last setImage call. */
    public Bitmap image;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new RenderView(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows bitmap (null clears the view). */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        b.setImageBitmap(bitmap);
    }

    /** Keeps filter and redraws. */
    public void setFilter(d0 filter) {
        this.filter = filter;
        b.requestRender();
    }

    /**
     * Returns a new mutable copy of the shown image, or null when no image is set. Never
     * actually interrupted; the exception is declared for the callers.
     */
    public Bitmap capture() throws InterruptedException {
        if (image == null) {
            return null;
        }
        Bitmap.Config config = image.getConfig();
        // The copy keeps the image's own size. GPUImage's capture instead reads back the rendered,
        // filtered pixels at the view's size.
        return image.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);
    }

    /** Same as capture(). */
    public Bitmap a() throws InterruptedException {
        return capture();
    }

    /** The image child; stands in for the library's OpenGL surface. */
    public static class RenderView extends ImageView {
        public RenderView(Context context) {
            super(context);
        }

        /** Redraws the view. */
        public void requestRender() {
            invalidate();
        }
    }
}
