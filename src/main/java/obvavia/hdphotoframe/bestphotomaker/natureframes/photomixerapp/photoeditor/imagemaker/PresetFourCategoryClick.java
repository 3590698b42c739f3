/*
 * Click handler that refills TextEditActivity's sticker grid from one fixed table.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Switches the sticker grid to its fourth category (StickerData.presetFour) when clicked.
 */
class PresetFourCategoryClick implements View.OnClickListener {
    final TextEditActivity owner;

    PresetFourCategoryClick(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Reads the static array at click time, so a later change to presetFour shows on the next
        // click.
        this.owner.stickerAdapter.setResIds(StickerData.presetFour);
    }
}
