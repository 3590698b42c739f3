/*
 * Click handler for a CascadingEditorActivity category button. It loads StickerData.stickers into
 * activity.imageGridAdapter and holds only the activity reference.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class StickersCategoryClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; imageGridAdapter is read at click time.
     */
    final CascadingEditorActivity activity;

    StickersCategoryClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the StickerData.stickers category.
        activity.imageGridAdapter.setImageIds(StickerData.stickers);
    }
}
