/*
 * Category handler in the Pceinstacolgnames sticker picker whose whole job is to hand
 * StickerData.presetFive to the shared adapter on each tap.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaPresetFiveCategoryClickListener — View.OnClickListener for Pceinstacolgnames
 * for the fifth preset category.
 */
class InstaPresetFiveCategoryClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Stores the activity rather than the adapter, so a replaced stickerAdapter is still the one
     * updated.
     */
    InstaPresetFiveCategoryClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This listener only passes StickerData.presetFive to the adapter and changes no other editor
     * state.
     */
    @Override
    public void onClick(View v) {
        // Select the fifth preset category in the adapter
        editor.stickerAdapter.setImageIds(StickerData.presetFive);
    }
}
