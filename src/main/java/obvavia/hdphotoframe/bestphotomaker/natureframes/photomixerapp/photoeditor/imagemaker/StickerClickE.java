package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Reports the fifth sticker option to the owner's option callback when clicked.
 */
class StickerClickE implements View.OnClickListener {
    final Xptropldfvbm1 owner;

    StickerClickE(Xptropldfvbm1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.optionCallback.onOptionPicked(StickerData.FIFTH_OPTION);
    }
}
