/*
 * Holds a UCropView in a final field and implements CropViewListener, adding no methods of its
 * own.
 */
package app.crop;

import app.callback.CropViewListener;

import com.yalantis.ucrop.view.UCropView;

public class CropViewHolder implements CropViewListener {

	public final UCropView cropView;

	public CropViewHolder(UCropView cropView) {
		this.cropView = cropView;
	}

}
