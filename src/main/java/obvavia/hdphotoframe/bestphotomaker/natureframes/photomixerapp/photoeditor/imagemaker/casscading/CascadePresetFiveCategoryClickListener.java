/*
 * Replaces the shared sticker grid's image ids with StickerData.presetFive; the same adapter stays
 * attached and only its list changes.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * The sticker dialog's category button 7 (imgstcka7): the shared grid switches to presetFive.
 */
class CascadePresetFiveCategoryClickListener implements View.OnClickListener {

    final Pcecadnameacts owner;

    CascadePresetFiveCategoryClickListener(Pcecadnameacts owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Nothing else is touched: no button is highlighted and no adapter is created.
        owner.stickerAdapter.setImageIds(StickerData.presetFive);
    }
}
