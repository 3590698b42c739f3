/*
 * Click handler that points the sticker grid of a Pcecadnameacts at the StickerData.stickers list.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class CascadeStickersCategoryClickListener implements android.view.View.OnClickListener {
    CascadeStickersCategoryClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        /**
         * Read on every click, so whichever adapter the activity holds at that moment is the one
         * updated.
         */
        final Pcecadnameacts owner;

        /**
         * Switches the shared sticker grid to stickers; stickerAdapter must exist before this
         * click.
         */
        public void onClick(View view) {
            owner.stickerAdapter.setImageIds(StickerData.stickers);
     
    }
}
