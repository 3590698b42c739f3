/*
 * StickerView's touch handling calls the click, drag-finished and zoom-finished methods, and each
 * receives the sticker involved.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * What a StickerView reports about the user's work on its stickers.
 */
public interface StickerEventCallback {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
