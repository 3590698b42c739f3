package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Reports the sixth sticker option to the owner's option callback when clicked.
 */
class StickerClickF implements View.OnClickListener {
    final Xptropldfvbm1 owner;

    StickerClickF(Xptropldfvbm1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.optionCallback.onOptionPicked(StickerData.SIXTH_OPTION);
    }
}
