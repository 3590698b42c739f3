/*
 * Switches the sticker picker of a Pcescrapbokcollagenams screen to its sticker category. onClick
 * passes StickerData.stickers to the owner's stickerAdapter through setImageIds, and the listener
 * holds only its owner.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Shows the StickerData.stickers category. The other category listeners differ only in the constant.
 */
class ScrapbookStickersCategoryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the owner's stickerAdapter is read at click time, so a replaced
     * adapter still receives the ids.
     */
    final Pcescrapbokcollagenams owner;

    ScrapbookStickersCategoryClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setImageIds(StickerData.stickers);
    }
}
