/*
 * Second category handler of the Pceinstacolgnames sticker picker; a tap swaps the adapter's ids
 * for StickerData.shapeIds.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaShapesCategoryClickListener — a View.OnClickListener for Pceinstacolgnames
 * that fires when the second preset category is tapped.
 */
class InstaShapesCategoryClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Only the activity is stored; stickerAdapter is looked up at each tap, so it must already
     * exist when the picker is shown.
     */
    InstaShapesCategoryClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This listener only passes StickerData.shapeIds to the adapter and changes no other editor
     * state.
     */
    @Override
    public void onClick(View v) {
        // Select the second preset category in the adapter
        editor.stickerAdapter.setImageIds(StickerData.shapeIds);
    }
}
