/*
 * Reacts to a row selection by recording the new index in the adapter and the fragment, loading
 * that item's raw resource into the fragment's imageSource, and handing the fragment's gpuFilter
 * to its GPUImageView.
 */
package app.blend;

import android.view.View;

public class FilterSelectListener implements d.a.a.a.e.b_2.d_2 {

    public final FilterFragment fragment;
    public final FilterAdapter adapter;

    public FilterSelectListener(FilterFragment fragment, FilterAdapter adapter){
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void a(d.a.a.a.e.b_2<?> parent, View view, int position, long id) {
        // Selecting the row already marked does nothing; since selectedPosition starts at 0, a
        // first tap on row 0 loads nothing.
        if(adapter.selectedPosition != position)
        {
            adapter.selectedPosition = position;
            fragment.filterIndex = position;

            fragment.imageSource.b(fragment.getResources().openRawResource(fragment.filterItems.get(position).rawResId));
            fragment.gpuImageView.setFilter(fragment.gpuFilter);
        }
    }
}
