/*
 * Fourth category handler of the Pceinstacolgnames sticker picker; a tap replaces the adapter's
 * ids with StickerData.presetFour.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaPresetFourCategoryClickListener — View.OnClickListener for Pceinstacolgnames
 * for the fourth preset category.
 */
class InstaPresetFourCategoryClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * The activity reference is final and the adapter is looked up on each click, so
     * stickerAdapter must be non-null by then.
     */
    InstaPresetFourCategoryClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This listener only passes StickerData.presetFour to the adapter and changes no other editor
     * state.
     */
    @Override
    public void onClick(View v) {
        // Select the fourth preset category in the adapter
        editor.stickerAdapter.setImageIds(StickerData.presetFour);
    }
}
