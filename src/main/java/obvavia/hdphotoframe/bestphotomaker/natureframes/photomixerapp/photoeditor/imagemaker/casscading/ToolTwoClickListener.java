package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Shows the StickerData.shapeIds category. The other tool listeners differ only in the constant.
 */
class ToolTwoClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    ToolTwoClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setImageIds(StickerData.shapeIds);
    }
}
