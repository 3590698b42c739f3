/*
 * Backs the shadow-color list with one ImageView cell per entry of the int array it is given.
 * getView inflates a new cell, stores the entry as the view's id, and shows an icon at the first
 * two positions and the color itself everywhere else. It then attaches a ShadowCellClickListener
 * that forwards the id to listener. getCount depends only on the array length.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * Each cell stores its value as its view id, so the click listener can hand that value to the
 * callback.
 */
public class ShadowColorAdapter extends BaseAdapter {
    public ShadowColorAdapter(Context context, int itemLayout, int[] colors, StyleChangeCallback listener) {
        this.context = context;
        this.listener = listener;
        this.itemLayout = itemLayout;
        values = colors;
    }

    /**
     * An empty array gives an empty list.
     */
    public int getCount() {
        return values.length;
    }

    /**
     * There is no item or id lookup here; selections reach the callback only through the click
     * listener.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        // Every position reports the same id, 0.
        return 0L;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A fresh cell is inflated on every call and the recycled view is not reused, hence the
        // suppressed ViewHolder warning.
        view = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, viewgroup, false);
        ImageView imageview = (ImageView) view.findViewById(R.id.pothotoirds);
        // Two equal values give two cells with the same view id, and both report that value when
        // clicked.
        imageview.setId(values[i]);
        // The first two cells show icons instead of a color swatch
        if (i == 0) {
            imageview.setImageResource(R.drawable.fontticpas);
        } else if (i == 1) {
            imageview.setImageResource(R.drawable.txtpltfont);
        } else {
            // Only positions 2 and up paint their value, so the array's first two entries never
            // appear as colors; they are still reported as values on click.
            imageview.setBackgroundColor(values[i]);
        }
        imageview.setOnClickListener(new ShadowCellClickListener(this, imageview));
        return view;
    }

    public static String kind = "y";
    Context context;
    /**
     * Package-visible because ShadowCellClickListener calls it for every cell click.
     */
    StyleChangeCallback listener;
    private int itemLayout;
    private int values[];
}
