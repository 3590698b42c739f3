/*
 * Adapter for the gallery grid over a list of GalleryImage items. Each cell shows a thumbnail and
 * a date label. Thumbnails are decoded once per path into a map that lasts for the adapter's
 * lifetime, across updateItems calls, until release frees them. Positions map straight onto the
 * list, so the grid's click listener can index the same list.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;

/**
 * The gallery grid's cells: a thumbnail and the date label of each GalleryImage. It shows the very
 * list it is handed, the one the grid's click listener indexes.
 */
public class PhotoListAdapter extends BaseAdapter {
    /**
     * Thumbnails are requested at 200 by 200 pixels, whatever size the cell is.
     */
    private static final int THUMB_SIZE = 200;
    private final Context context;
    private final int layout;
    private ArrayList items;
    /**
     * Keyed by image path, filled lazily in getView, and emptied only by release.
     */
    private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

    public PhotoListAdapter(Context context, int layout, ArrayList items) {
        this.context = context;
        this.layout = layout;
        this.items = items;
    }

    /** Shows a new list (the gallery's fresh photoItems). */
    public void updateItems(ArrayList items) {
        // Swaps in the list reference and redraws; cached thumbnails are kept and reused for paths
        // that appear again.
        this.items = items;
        notifyDataSetChanged();
    }

    /** Frees the thumbnails. */
    public void release() {
        // Recycles every cached bitmap; an ImageView still showing one afterwards would draw a
        // recycled bitmap.
        for (Bitmap bitmap : thumbnails.values()) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        thumbnails.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it stays valid only until the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses the recycled cell when one is given and inflates a new one only otherwise.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        GalleryImage image = (GalleryImage) items.get(position);
        // Tests for the key rather than the value, so a path that loaded as null is stored and
        // never retried.
        if (!thumbnails.containsKey(image.getPath())) {
            thumbnails.put(image.getPath(), BitmapLoader.load(context, THUMB_SIZE, THUMB_SIZE, true, null, image.getPath()));
        }
        ((ImageView) view.findViewById(R.id.gallerythumb)).setImageBitmap(thumbnails.get(image.getPath()));
        ((TextView) view.findViewById(R.id.gallerydate)).setText(image.getDateLabel());
        return view;
    }
}
