/*
 * Switches the sticker dialog's shared grid to the frame images when the frames category button is
 * tapped.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class CascadeFramesCategoryClickListener implements android.view.View.OnClickListener {
    CascadeFramesCategoryClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        final Pcecadnameacts owner;

        /**
         * Loads frameIds into the same shared grid, which then redraws itself.
         */
        public void onClick(View view) {
                // The adapter object stays the same and only its id list changes, unlike the tab
                // listeners, which build new adapters.
                owner.stickerAdapter.setImageIds(StickerData.frameIds);
     
    }
}
