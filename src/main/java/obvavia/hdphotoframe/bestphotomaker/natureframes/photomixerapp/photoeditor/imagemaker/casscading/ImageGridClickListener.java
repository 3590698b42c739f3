/*
 * Forwards a tap on a grid cell to the adapter's callback as a sticker choice. It uses the cell's
 * view id, which ImageGridAdapter set to the drawable resource id.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ImageGridClickListener implements android.view.View.OnClickListener {
    ImageGridClickListener(ImageGridAdapter adapter, ImageView imageview) {
            owner = adapter;
            imageView = imageview;
            }

        private final ImageView imageView;
        final ImageGridAdapter owner;

        public void onClick(View view) {
            owner.listener.onStickerSelected(imageView.getId());
}
}
