/*
 * Holds a UCropView in a final field and implements CropViewCallback, adding no methods of its
 * own.
 */
package app.crop;

import app.callback.CropViewCallback;

import com.yalantis.ucrop.view.UCropView;

public class CropViewWrapper implements CropViewCallback {

	public final UCropView cropView;

	public CropViewWrapper(UCropView cropView) {
		this.cropView = cropView;
	}

}
