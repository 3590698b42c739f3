/*
 * Click handler that refills PhotoEditorActivity's sticker grid from one fixed table.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Sticker category button 7: switches the sticker grid to StickerData.presetFive.
 */
class PresetFiveCategoryListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    PresetFiveCategoryListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onClick(View view) {
        // Needs stickerAdapter to be set before the click, because it is used without a null
        // check.
        this.owner.stickerAdapter.setResIds(StickerData.presetFive);
    }
}
