/*
 * Switches the photo editor's sticker grid to the StickerData.frameIds set when tapped. It mirrors
 * the text editor's matching listener.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Sticker category button 2: switches the sticker grid to StickerData.frameIds.
 */
class FrameIdsCategoryListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    FrameIdsCategoryListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setResIds(StickerData.frameIds);
    }
}
