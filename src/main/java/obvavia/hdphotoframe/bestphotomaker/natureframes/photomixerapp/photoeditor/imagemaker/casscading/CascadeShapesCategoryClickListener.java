/*
 * Replaces the shared sticker grid's ids with StickerData.shapeIds when tapped; nothing else
 * changes.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class CascadeShapesCategoryClickListener implements android.view.View.OnClickListener {
    CascadeShapesCategoryClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        final Pcecadnameacts owner;

        /**
         * Uses the same grid as the other category buttons, now showing shapeIds.
         */
        public void onClick(View view) {
        // The adapter stays attached and setImageIds refreshes the grid, as for the frames button.
        owner.stickerAdapter.setImageIds(StickerData.shapeIds);
     
    }
}
