// Stand-in for uCrop's UCropView (com.yalantis.ucrop.view.UCropView), the image cropping view.
// The app only holds references to it, so this is an empty frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Empty crop view. */
public class UCropView extends FrameLayout {
    /**
     * Adds no children in this stub, unlike uCrop's view, which holds a crop image view and an
     * overlay.
     */
    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
