/*
 * Shows a list of CategoryItem entries in a RecyclerView, one grid_ads row per entry, loading each
 * entry's image with Glide and showing its name. The list and context are the ones given to the
 * constructor, and getItemCount reads the list's current size. Each clickable part of a row gets
 * its own listener, built from this adapter and the row's position.
 */
package app.zallatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.smart.appliction.collection.pencilphotosketch.R;

import java.util.List;

public class ZallaTixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryResponse.CategoryItem> items;
    public Context context;

    public ZallaTixAdapter(Context context, List<CategoryResponse.CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.grid_ads, viewgroup, false);
        return new ZallaTixViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates ZallaTixViewHolder.
        ZallaTixViewHolder viewHolder = (ZallaTixViewHolder) holder;

        String imageUrl = items.get(position).image;
        RequestManager requestManager = Glide.with(context);
        // The launcher icon is shown until the image loads, and Glide is bound to the
        // constructor's context rather than the row's.
        requestManager.load(imageUrl).placeholder(R.mipmap.ic_launcher).into(viewHolder.imageView);

        // Listeners are replaced on every bind, so a recycled row only holds listeners for its
        // current position. That position is captured at bind time and can go stale if the list
        // changes without a rebind.
        viewHolder.imageView.setOnClickListener(new ImageClickListener(this, position));
        viewHolder.textView.setText(items.get(position).name);

        viewHolder.button.setOnClickListener(new ButtonClickListener(this, position));
        viewHolder.textView.setOnClickListener(new TextClickListener(this, position));
        viewHolder.relativeLayout.setOnClickListener(new ItemClickListener(this, position));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ZallaTixViewHolder extends RecyclerView.ViewHolder {
        public Button button;
        public RelativeLayout relativeLayout;
        public ImageView imageView;
        public TextView textView;

        public ZallaTixViewHolder(View itemView) {
            super(itemView);
            // Any of these ids missing from grid_ads leaves its field null, and binding would then
            // fail on it.
            button = itemView.findViewById(R.id.button);
            imageView = itemView.findViewById(R.id.IMAGE_VIEW);
            textView = itemView.findViewById(R.id.TEXT_VIEW);
            relativeLayout = itemView.findViewById(R.id.RELATIVE_LAYOUT);
        }
    }
}
