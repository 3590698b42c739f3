/*
 * Handles clicks on one ColorAdapter cell and sends the cell's stored colour to the adapter's
 * owner.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a selection to the adapter's owner.
 */
class ColorCellClickListener implements View.OnClickListener
{
    final ColorAdapter adapter;
    private final ImageView imageView;
    
    /**
     * There is one instance per cell; the adapter reference is kept so owner is read at click
     * time.
     */
    ColorCellClickListener(final ColorAdapter adapter, final ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }
    
    @Override
    public void onClick(final View view) {
        // Passes the id of the ImageView captured at construction, not of the clicked view. Each
        // item needs a distinct view id for the owner to tell items apart.
        this.adapter.owner.onBackgroundColorPicked(this.imageView.getId());
    }
}
