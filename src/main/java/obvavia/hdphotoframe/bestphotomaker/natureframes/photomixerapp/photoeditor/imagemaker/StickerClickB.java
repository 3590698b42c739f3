package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Reports the second sticker option to the owner's option callback when clicked.
 */
class StickerClickB implements View.OnClickListener {
    final Xptropldfvbm1 owner;

    StickerClickB(Xptropldfvbm1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.optionCallback.onOptionPicked(StickerData.SECOND_OPTION);
    }
}
