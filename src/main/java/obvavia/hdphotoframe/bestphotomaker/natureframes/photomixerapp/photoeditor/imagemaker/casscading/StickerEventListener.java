/*
 * Handles sticker callbacks for the editor's sticker view by routing clicks on text stickers back
 * to the activity's sticker view as the current selection. All other events, and clicks on
 * non-text stickers, only write a debug log under the activity's TAG.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.util.Log;

class StickerEventListener implements StickerEventCallback {

    final CascadingEditorActivity activity;

    StickerEventListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only text stickers become the current sticker here.
        if (sticker instanceof TextSticker) {
            activity.stickerView.setCurrentSticker(sticker);
            // Requests a redraw so the view repaints with the newly selected sticker.
            activity.stickerView.invalidate();
        }
        Log.d(CascadingEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(CascadingEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(CascadingEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(CascadingEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(CascadingEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(CascadingEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
