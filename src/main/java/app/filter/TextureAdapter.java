/*
 * Supplies an AdapterView with 23 texture drawables shown as thumbnails. Rows are reused through a
 * holder kept in each view's tag, so findViewById runs only once per inflated row. Each bind
 * decodes the full drawable and scales it to 128 by 128 pixels before display. getItem returns the
 * drawable resource ID, while getItemId returns the position.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.smart.appliction.collection.pencilphotosketch.R;

public class TextureAdapter extends BaseAdapter {

    public Context context;

    /**
     * Positions 0 to 22 map in order to textures1 to textures23, and getCount is the array length.
     */
    public int[] textureImages = {
            R.drawable.textures1,
            R.drawable.textures2,
            R.drawable.textures3,
            R.drawable.textures4,
            R.drawable.textures5,
            R.drawable.textures6,
            R.drawable.textures7,
            R.drawable.textures8,
            R.drawable.textures9,
            R.drawable.textures10,
            R.drawable.textures11,
            R.drawable.textures12,
            R.drawable.textures13,
            R.drawable.textures14,
            R.drawable.textures15,
            R.drawable.textures16,
            R.drawable.textures17,
            R.drawable.textures18,
            R.drawable.textures19,
            R.drawable.textures20,
            R.drawable.textures21,
            R.drawable.textures22,
            R.drawable.textures23,
    };

    public TextureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return textureImages.length;
    }

    @Override
    public Object getItem(int position) {
        return textureImages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextureViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder stored in the tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.blend_screen_bottom_filter, null);
            holder = new TextureViewHolder();

            holder.thumbnail = (ImageView) convertView.findViewById(R.id.small_filterimg);
            convertView.setTag(holder);
        } else {
            holder = (TextureViewHolder) convertView.getTag();
        }
        // The full resource is decoded on every bind, then scaled to exactly 128 by 128 without
        // filtering; a 512 by 256 source, for example, is squeezed to a square.
        holder.thumbnail.setImageBitmap(
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), textureImages[position]), 128, 128, false)
        );
        return convertView;
    }

    public class TextureViewHolder {
        public ImageView thumbnail;
    }
}
