/*
 * Gives CropImageView's listener a no-op onMove, keeping a reference to the text editor.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.bluereffect.CropImageView;

/**
 * Hears the crop dialog's pans and zooms. The box is read only when it is saved, so a move needs
 * nothing more.
 */
class CropTouchListener implements CropImageView.OnTouchImageViewListener {
    final TextEditActivity owner;

    CropTouchListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onMove() {
    }
}
