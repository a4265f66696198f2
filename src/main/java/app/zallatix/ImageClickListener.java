/*
 * Adds no behaviour; both constructor arguments are passed to ItemClickListener.
 */
package app.zallatix;

/**
 * A tap on an entry's image; opens its appUrl like ItemClickListener.
 */
public class ImageClickListener extends ItemClickListener {

    public ImageClickListener(ZallaTixAdapter adapter, int position) {
        super(adapter, position);
    }
}
