/*
 * Fills a RecyclerView with thumbnails from a list of integer triples. Each row shows its entry's
 * first value as an image resource and gets a PreviewClickListener that holds this adapter and the
 * row position.
 */
package app.blend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.appliction.collection.pencilphotosketch.R;

import java.util.ArrayList;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewHolder> {
    public UserPrefs prefs;
    public ArrayList<IntTriple> items;

    public class PreviewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public PreviewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.AddIcon);
        }
    }


    @NonNull
    @Override
    public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses preview_list_item, not the preview_list_item1 that PhotoFrameFragment.FrameAdapter
        // inflates.
        return new PreviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewHolder holder, final int position) {
        try {
            // ImageView does not throw for an unknown id; it logs a warning and shows no image.
            holder.icon.setImageResource(items.get(position).first);
            // A new listener is made on every bind, so a recycled holder carries the position it
            // was last bound to.
            holder.icon.setOnClickListener(new PreviewClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PreviewAdapter(Context context, ArrayList<IntTriple> items) {
        // The list is stored by reference, so changes made to it by the caller show up on the next
        // bind.
        this.items = items;
        this.prefs = new UserPrefs(context);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list gives an empty strip.
        return this.items.size();
    }


}
