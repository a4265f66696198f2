// Stand-in for the HListView library's horizontal list view
// (it.sephiroth.android.library.widget.HListView).
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import d.a.a.a.e.b_2;

/** Horizontal list of a ListAdapter's items; see b_2 for how items are shown and tapped. */
public class HListView extends b_2<ListAdapter> {
    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
