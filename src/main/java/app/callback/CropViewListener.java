package app.callback;

/**
 * Marker type implemented by CropViewHolder; it declares no methods.
 */
public interface CropViewListener {
}
