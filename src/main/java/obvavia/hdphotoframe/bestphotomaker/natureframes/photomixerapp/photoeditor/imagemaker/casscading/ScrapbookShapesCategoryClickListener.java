/*
 * Switches the sticker picker of a Pcescrapbokcollagenams screen to its shape category. onClick
 * passes StickerData.shapeIds to the owner's stickerAdapter through setImageIds, and the listener
 * keeps no state beyond its owner.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Shows the StickerData.shapeIds category. The other category listeners differ only in the constant.
 */
class ScrapbookShapesCategoryClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click, so the adapter the owner holds at click
     * time is the one that receives the ids.
     */
    final Pcescrapbokcollagenams owner;

    ScrapbookShapesCategoryClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setImageIds(StickerData.shapeIds);
    }
}
