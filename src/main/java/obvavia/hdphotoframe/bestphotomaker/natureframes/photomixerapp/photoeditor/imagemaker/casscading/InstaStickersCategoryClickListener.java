/*
 * First category handler of the Pceinstacolgnames sticker picker; StickerData.stickers is the list
 * the adapter gets when this button is tapped.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaStickersCategoryClickListener — a View.OnClickListener for Pceinstacolgnames
 * that fires when the first preset category is tapped.
 * It passes that category to the sticker adapter.
 */
class InstaStickersCategoryClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * The final field is the only state. stickerAdapter is looked up at each tap, so replacing the
     * adapter needs no change here.
     */
    InstaStickersCategoryClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * The preset listeners differ only in the StickerData constant they pass. What selecting a
     * category shows is decided by the adapter, not here.
     */
    @Override
    public void onClick(View v) {
        // Select the first preset category in the adapter
        editor.stickerAdapter.setImageIds(StickerData.stickers);
    }
}
