/*
 * Only forwards the adapter and position to ItemClickListener and keeps its onClick.
 */
package app.zallatix;

/**
 * A tap on an entry's name; opens its appUrl like ItemClickListener.
 */
public class TextClickListener extends ItemClickListener {

    public TextClickListener(ZallaTixAdapter adapter, int position) {
        super(adapter, position);
    }
}
