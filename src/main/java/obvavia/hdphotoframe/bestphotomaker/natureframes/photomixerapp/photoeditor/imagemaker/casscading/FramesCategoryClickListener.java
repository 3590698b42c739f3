/*
 * Click handler for the frames category of CascadingEditorActivity's sticker picker; it keeps only
 * the activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class FramesCategoryClickListener implements View.OnClickListener {

    /**
     * Read on each click, so imageGridAdapter must be set before the category is tapped.
     */
    final CascadingEditorActivity activity;

    FramesCategoryClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the StickerData.frameIds category.
        activity.imageGridAdapter.setImageIds(StickerData.frameIds);
    }
}
