/*
 * A one-shot global-layout callback: on the first layout pass it unregisters itself, then rebuilds
 * the MaskableFrameLayout1's mask from its maskSource. It keeps the observer it was registered on,
 * and falls back to the layout's current observer if that one is no longer alive.
 */
package app.blend;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.smart.appliction.collection.pencilphotosketch.Utils.MaskableFrameLayout1;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MaskableFrameLayout1 layout;
    public final ViewTreeObserver observer;

    // Detaches itself from the tree observer, then rebuilds and applies the layout's mask.
    @Override
    public void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // A ViewTreeObserver dies when its view's tree is replaced, and calling it then throws
        // IllegalStateException, so the layout's live observer is fetched instead.
        if (!viewTreeObserver.isAlive()) {
            viewTreeObserver = this.layout.getViewTreeObserver();
        }
        if (viewTreeObserver == null) {
            MaskableFrameLayout1.log(this.layout, "GlobalLayoutListener not removed as ViewTreeObserver is not valid");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // removeOnGlobalLayoutListener exists only from API 16; older releases need the
            // deprecated removeGlobalOnLayoutListener below.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        } else {
            viewTreeObserver.removeGlobalOnLayoutListener(this);
        }
        layout.updateMask(layout.buildMask(layout.maskSource));
    }

    public LayoutListener(MaskableFrameLayout1 maskableLayout, ViewTreeObserver viewTreeObserver) {
        this.layout = maskableLayout;
        this.observer = viewTreeObserver;
    }
}
