/*
 * Reuses ShadowColorAdapter's cell building and changes only where a tap goes.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The text background's colour grid: the cells of ShadowColorAdapter (each cell's id is its colour,
 * the first two show icons); a tap goes through BackgroundCellClickListener.
 */
public class BackgroundColorAdapter extends ShadowColorAdapter {
    public BackgroundColorAdapter(Context context, int itemLayout, int[] colors, StyleChangeCallback listener) {
        super(context, itemLayout, colors, listener);
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        ImageView imageview = (ImageView) super.getView(i, view, viewgroup);
        // Set after super.getView, so it replaces any listener the parent gave the cell; a
        // recycled cell gets a new listener bound to itself.
        imageview.setOnClickListener(new BackgroundCellClickListener(this, imageview));
        return imageview;
    }
}
