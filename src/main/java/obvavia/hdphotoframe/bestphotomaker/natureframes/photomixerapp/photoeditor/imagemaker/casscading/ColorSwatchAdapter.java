/*
 * Builds one grid cell for each colour in the given array and reports a tapped cell's value to a
 * StyleChangeCallback as a text colour. Each cell's ImageView id is set to its array value, so
 * ColorSwatchClickListener can read the value back from the view without holding the array.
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
 * Works like ShadowColorAdapter, but only position 0 shows an icon; every cell's id is its array
 * value.
 */
public class ColorSwatchAdapter extends BaseAdapter {
    public ColorSwatchAdapter(Context context, int itemLayout, int[] colors, StyleChangeCallback listener) {
        this.context = context;
        this.listener = listener;
        this.itemLayout = itemLayout;
        values = colors;
    }

    public int getCount() {
        return values.length;
    }

    /**
     * Items are not exposed through the adapter; the value reaches the click handler through the
     * view id instead.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A new cell is inflated on every call, and the view passed in is not reused.
        view = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, viewgroup, false);
        ImageView imageview = (ImageView) view.findViewById(R.id.pothotoirds);
        // The colour doubles as the view id, so two equal colours give two views with the same id.
        imageview.setId(values[i]);
        // The first cell shows an icon instead of a color swatch
        if (i == 0) {
            // Position 0 still keeps its array value as its id, so tapping the icon reports that
            // value as a text colour.
            imageview.setImageResource(R.drawable.txtpltfont);
        } else {
            // Example: a value of 0xFFFF0000 at position 2 paints that cell opaque red.
            imageview.setBackgroundColor(values[i]);
        }
        imageview.setOnClickListener(new ColorSwatchClickListener(this, imageview));
        return view;
    }

    public static String kind = "s";
    Context context;
    StyleChangeCallback listener;
    private int itemLayout;
    private int values[];
}
