/*
 * The position is fixed at construction, while the entry is looked up in adapter.items only when
 * the click arrives.
 */
package app.zallatix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the tapped entry's appUrl in whatever handles ACTION_VIEW, started from the adapter's
 * context. The row, image, button and name listeners all share this behaviour.
 */
public class ItemClickListener implements View.OnClickListener {
    public final ZallaTixAdapter adapter;
    public final int position;

    public ItemClickListener(ZallaTixAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing catches failures here: with no app for the URL, startActivity throws
        // ActivityNotFoundException.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).appUrl)));
    }
}
