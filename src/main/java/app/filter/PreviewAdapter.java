/*
 * Supplies an AdapterView with 17 preview drawables in the row layout the nature and texture
 * adapters also use. Rows are reused through a holder kept in each view's tag. Each bind sets the
 * drawable resource directly, without the 128-pixel scaling the other two adapters apply. getItem
 * returns the resource ID and getItemId the position.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.smart.appliction.collection.pencilphotosketch.R;

public class PreviewAdapter extends BaseAdapter {

    public Context context;

    public int[] previewImages = {
            R.drawable.prev1,
            R.drawable.prev2,
            R.drawable.prev3,
            R.drawable.prev4,
            R.drawable.prev5,
            R.drawable.prev6,
            R.drawable.prev7,
            R.drawable.prev8,
            R.drawable.prev9,
            R.drawable.prev10,
            R.drawable.prev11,
            R.drawable.prev12,
            R.drawable.prev13,
            R.drawable.prev14,
            R.drawable.prev15,
            R.drawable.prev16,
            R.drawable.prev17,
    };

    public int selectedPosition = 0;

    public PreviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return previewImages.length;
    }

    @Override
    public Object getItem(int position) {
        return previewImages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PreviewViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder stored in the tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.blend_screen_bottom_filter, null);
            holder = new PreviewViewHolder();

            holder.thumbnail = (ImageView) convertView.findViewById(R.id.small_filterimg);
            convertView.setTag(holder);
        } else {
            holder = (PreviewViewHolder) convertView.getTag();
        }
        // setImageResource lets the ImageView load the drawable at its own size instead of a
        // scaled copy.
        holder.thumbnail.setImageResource(previewImages[position]);
        return convertView;
    }

    public class PreviewViewHolder {
        public ImageView thumbnail;
    }
}
