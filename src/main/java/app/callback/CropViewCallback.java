package app.callback;

/**
 * Marker type implemented by CropViewWrapper; it declares no methods.
 */
public interface CropViewCallback {
}
