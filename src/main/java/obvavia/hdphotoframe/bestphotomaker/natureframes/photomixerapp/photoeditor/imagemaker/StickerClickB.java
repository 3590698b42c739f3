package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Switches the sticker grid to its second category (StickerData.frameIds) when clicked.
 */
class StickerClickB implements View.OnClickListener {
    final TextEditActivity owner;

    StickerClickB(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setResIds(StickerData.frameIds);
    }
}
