// Stand-in for HListView's adapter-view base class (obfuscated d.a.a.a.e.b_2) and its item click
// interface. Lays items out in a horizontally scrolling row.
package d.a.a.a.e;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Shows one child per adapter item, built with the adapter's getView, in a horizontal row that
 * scrolls. The row is rebuilt whenever the adapter reports a change.
 */
public abstract class b_2<T extends Adapter> extends HorizontalScrollView {
    /** Called when an item is tapped. */
    public interface d_2 {
        void a(b_2<?> parent, View view, int position, long id);
    }

    /** Holds the item views, in adapter order. */
    public final LinearLayout row;
    public T adapter;
    public d_2 listener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows adapter's items (null shows none) and follows its changes. */
    public void setAdapter(T adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    /** Sets the listener told about item taps; null stops telling. */
    public void setOnItemClickListener(d_2 listener) {
        this.listener = listener;
    }

    private void rebuild() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            // Every item is built up front with no recycled view to reuse. The library's list
            // builds only the items in view and reuses those scrolled away.
            final View item = adapter.getView(position, null, row);
            final int itemPosition = position;
            // This replaces any click listener the adapter put on the item. The library's list
            // instead detects taps in its own touch handling.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.a(b_2.this, item, itemPosition, adapter.getItemId(itemPosition));
                    }
                }
            });
            row.addView(item);
        }
    }
}
