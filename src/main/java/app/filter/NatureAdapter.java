/*
 * Supplies an AdapterView with 20 nature drawables shown as thumbnails. Rows are reused through a
 * holder kept in each view's tag, and getView decodes the full drawable and scales it to 128 by
 * 128 pixels before display. getItem returns the drawable resource ID, while getItemId returns the
 * position.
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

public class NatureAdapter extends BaseAdapter {

    public Context context;
    /**
     * Array order defines position: position 0 is natures1 and position 19 is natures20, and
     * getCount is the array length.
     */
    public int[] natureImages = {
            R.drawable.natures1,
            R.drawable.natures2,
            R.drawable.natures3,
            R.drawable.natures4,
            R.drawable.natures5,
            R.drawable.natures6,
            R.drawable.natures7,
            R.drawable.natures8,
            R.drawable.natures9,
            R.drawable.natures10,
            R.drawable.natures11,
            R.drawable.natures12,
            R.drawable.natures13,
            R.drawable.natures14,
            R.drawable.natures15,
            R.drawable.natures16,
            R.drawable.natures17,
            R.drawable.natures18,
            R.drawable.natures19,
            R.drawable.natures20
    };

    public NatureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return natureImages.length;
    }

    @Override
    public Object getItem(int position) {
        return natureImages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NatureViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder stored in the tag for later binds.
        if(convertView == null){
            // Inflated with a null parent, so layout params from the XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.blend_screen_bottom_filter, null);
            holder = new NatureViewHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.small_filterimg);
            convertView.setTag(holder);
        }else {
            holder = (NatureViewHolder) convertView.getTag();
        }
        // The full resource is decoded on every bind, then scaled to exactly 128 by 128 without
        // filtering; a 256 by 128 source, for example, is squeezed to half its width.
        holder.thumbnail.setImageBitmap(
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),natureImages[position]), 128, 128, false)
        );
        return convertView;
    }

    public class NatureViewHolder {
        public ImageView thumbnail;
    }
}
