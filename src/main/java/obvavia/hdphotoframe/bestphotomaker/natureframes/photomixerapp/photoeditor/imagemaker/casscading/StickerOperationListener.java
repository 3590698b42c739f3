/*
 * The Pcecadnameacts counterpart of the scrapbook sticker listener. It acts on clicks through
 * owner.stickerView and logs every other event under Pcecadnameacts.TAG.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.util.Log;

/**
 * Sticker callbacks. A tapped TextSticker becomes the current one; every other event is logged.
 */
class StickerOperationListener implements StickerEventCallback {

    final Pcecadnameacts owner;

    StickerOperationListener(Pcecadnameacts owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // A null sticker fails the instanceof test and is only logged.
        if (sticker instanceof TextSticker) {
            owner.stickerView.setCurrentSticker(sticker);
            // Redraws so the selection outline follows the newly current sticker.
            owner.stickerView.invalidate();
        }
        Log.d(Pcecadnameacts.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onDoubleTapped");
    }
}
