/*
 * State flows one way: setMask stores the drawable in maskSource, buildMask renders it at the
 * current size, updateMask stores the bitmap in mask and invalidates, and dispatchDraw reads mask.
 * When the view has no size yet, a LayoutListener is registered to finish the build after layout.
 * The mask matches the size it was built at and is drawn from the top-left corner without scaling.
 */
package com.smart.appliction.collection.pencilphotosketch.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.blend.LayoutListener;

/**
 * A FrameLayout that shows its children only where the mask drawable is opaque. The mask is drawn
 * at the layout's size into a bitmap, and dispatchDraw draws that bitmap over the children with
 * DST_IN inside a saved layer. Until a mask is set the children are drawn as usual.
 */
public class MaskableFrameLayout1 extends FrameLayout {
    public Drawable maskSource;
    /**
     * null until updateMask is first called; while null, dispatchDraw draws the children plainly.
     */
    public Bitmap mask;
    public Paint maskPaint;

    public MaskableFrameLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps what is already in the layer (the children) only where the mask has alpha.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Static; the layout argument is not used, and every message goes under one tag.
     */
    public static void log(MaskableFrameLayout1 layout, String message) {
        Log.d("MaskableFrameLayout", message);
    }

    /**
     * Loads the drawable as the new mask source and applies it at once. Before the first layout
     * the size is still 0, so a LayoutListener builds and applies the mask after layout instead.
     */
    public void setMask(int drawableRes) {
        maskSource = ContextCompat.getDrawable(getContext(), drawableRes);
        // Right after inflation both sizes are 0, and Bitmap.createBitmap throws for a 0 width or
        // height, so the build is deferred.
        if (getWidth() == 0 || getHeight() == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, getViewTreeObserver()));
        } else {
            updateMask(buildMask(maskSource));
        }
    }

    /**
     * Draws the drawable stretched over the layout's current size into a new bitmap.
     */
    public Bitmap buildMask(Drawable drawable) {
        // ARGB_8888 keeps the alpha channel that DST_IN reads; for a 1080 x 1080 layout that is
        // 1080 * 1080 * 4 = 4,665,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Replaces the mask and redraws the layout with it.
     */
    public void updateMask(Bitmap bitmap) {
        mask = bitmap;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children and the mask share one offscreen layer, so DST_IN cuts only the children
        // and not whatever lies behind this layout.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // Drawn after the children so they are the destination that DST_IN keeps.
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(saveCount);
    }
}
