package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Reports the fourth sticker option to the owner's option callback when clicked.
 */
class StickerClickD implements View.OnClickListener {
    final Xptropldfvbm1 owner;

    StickerClickD(Xptropldfvbm1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.optionCallback.onOptionPicked(StickerData.FOURTH_OPTION);
    }
}
