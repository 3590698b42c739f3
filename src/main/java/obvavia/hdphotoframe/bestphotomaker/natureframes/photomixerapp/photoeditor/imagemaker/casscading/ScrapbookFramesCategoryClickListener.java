/*
 * A click handler for one sticker category button on the Pcescrapbokcollagenams screen. It hands
 * the StickerData.frameIds array to the owner's stickerAdapter through setImageIds and keeps no
 * state besides the owner.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Shows the StickerData.frameIds category. The other category listeners differ only in the constant.
 */
class ScrapbookFramesCategoryClickListener implements View.OnClickListener {
    /**
     * Final, so every click retargets the same screen's adapter.
     */
    final Pcescrapbokcollagenams owner;

    ScrapbookFramesCategoryClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setImageIds(StickerData.frameIds);
    }
}
