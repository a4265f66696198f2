/*
 * Inherits onClick unchanged; the adapter and position go straight to ItemClickListener.
 */
package app.zallatix;

/**
 * A tap on an entry's button; opens its appUrl like ItemClickListener.
 */
public class ButtonClickListener extends ItemClickListener {

    public ButtonClickListener(ZallaTixAdapter adapter, int position) {
        super(adapter, position);
    }
}
