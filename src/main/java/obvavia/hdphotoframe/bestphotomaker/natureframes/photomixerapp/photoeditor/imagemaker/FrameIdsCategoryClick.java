/*
 * Switches the text frame editor's sticker grid to StickerData.frameIds when tapped. The adapter's
 * setResIds is expected to refresh the grid.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Switches the sticker grid to its second category (StickerData.frameIds) when clicked.
 */
class FrameIdsCategoryClick implements View.OnClickListener {
    final TextEditActivity owner;

    FrameIdsCategoryClick(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setResIds(StickerData.frameIds);
    }
}
