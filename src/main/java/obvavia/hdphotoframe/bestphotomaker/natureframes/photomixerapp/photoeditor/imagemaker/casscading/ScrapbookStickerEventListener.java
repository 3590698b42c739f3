/*
 * Receives the events a StickerView reports for the Pcescrapbokcollagenams screen. Only
 * onStickerClicked acts, through owner.stickerView; every event, including the click, is logged
 * under the owner's TAG.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.util.Log;

/**
 * Only text stickers become current when clicked. Every other event is only logged.
 */
class ScrapbookStickerEventListener implements StickerEventCallback {
    final Pcescrapbokcollagenams owner;

    ScrapbookStickerEventListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // The instanceof test is also false for null, so a null sticker is only logged.
        if (sticker instanceof TextSticker) {
            // Other sticker types are not made current here.
            this.owner.stickerView.setCurrentSticker(sticker);
            // Asks for a redraw so the selection outline follows the newly current sticker.
            this.owner.stickerView.invalidate();
        }
        // Logged for every click, whether or not the sticker was made current.
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
