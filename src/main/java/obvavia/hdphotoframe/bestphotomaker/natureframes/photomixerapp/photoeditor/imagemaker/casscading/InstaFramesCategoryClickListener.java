/*
 * Pairs the frames category of the Pceinstacolgnames sticker picker with StickerData.frameIds; the
 * sibling preset classes repeat this shape with other arrays.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaFramesCategoryClickListener — a View.OnClickListener for Pceinstacolgnames
 * that fires when the third preset category is tapped.
 */
class InstaFramesCategoryClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * stickerAdapter is read at tap time, so the picker must have created it before this button
     * can be pressed.
     */
    InstaFramesCategoryClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This listener only passes StickerData.frameIds to the adapter and changes no other editor
     * state.
     */
    @Override
    public void onClick(View v) {
        // Select the third preset category in the adapter
        editor.stickerAdapter.setImageIds(StickerData.frameIds);
    }
}
