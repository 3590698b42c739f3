/*
 * Click handler for a sticker grid cell that passes the cell's image view id to the adapter's
 * callback.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
    GridItemClickListener(StickerAdapter stickerAdapter, ImageView imgView) {
        this.adapter = stickerAdapter;
        this.imageView = imgView;
    }

    final StickerAdapter adapter;
    private final ImageView imageView;

    @Override
    public void onClick(View v) {
        // StickerAdapter sets this id to the drawable resource id, so the callback receives a
        // resource id, not a list position.
        int index = imageView.getId();
        adapter.callback.onStickerPicked(index);
    }
}
