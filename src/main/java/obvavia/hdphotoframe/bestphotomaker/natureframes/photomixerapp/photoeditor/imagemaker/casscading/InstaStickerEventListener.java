/*
 * The StickerView of Pceinstacolgnames calls these methods as the user works with stickers. Only a
 * click changes state, by selecting a TextSticker, and every callback writes a debug log line
 * under Pceinstacolgnames.className.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.util.Log;

/**
 * InstaStickerEventListener — a StickerEventCallback for Pceinstacolgnames
 * that handles events (click, drag, flip, etc.) on stickers
 * placed inside the StickerView overlay.
 *
 * On sticker click it checks if the tapped sticker is a
 * TextSticker; if so, it selects it in the StickerView and invalidates
 * the view.
 */
class InstaStickerEventListener implements StickerEventCallback {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Keeps the activity so the handler can reach its stickerView.
     */
    InstaStickerEventListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * instanceof is false for null, so a null sticker is only logged.
     */
    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only a tap on a TextSticker changes the selection. Other sticker types just log.
        // invalidate forces a redraw so the selection shows at once.
        if (sticker instanceof TextSticker) {
            // Select this text sticker and redraw
            editor.stickerView.setCurrentSticker(sticker);
            editor.stickerView.invalidate();
        }
        // Logged for every click, whether or not the sticker was a TextSticker.
        Log.d(Pceinstacolgnames.className, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // The remaining callbacks only log under Pceinstacolgnames.className. Deletion, drag, zoom,
        // flip and double tap change no editor state here.
        Log.d(Pceinstacolgnames.className, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pceinstacolgnames.className, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pceinstacolgnames.className, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pceinstacolgnames.className, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        // A double tap is only logged; it does not open text editing here.
        Log.d(Pceinstacolgnames.className, "onDoubleTapped: double tap will be with two click");
    }
}
