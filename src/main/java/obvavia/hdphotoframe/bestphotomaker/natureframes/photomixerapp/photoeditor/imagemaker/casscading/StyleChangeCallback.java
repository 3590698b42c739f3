package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * StyleChangeCallback — interface used to notify listeners
 * about text styling changes.
 */
public interface StyleChangeCallback {
    /**
     * Implementers get raw integers from the UI. This interface fixes no units or ranges for them.
     */
    void onSwatchSelected(int color);
    void onFontSelected(Object font);
    void onThumbnailSelected(int drawableId);
    void onStickerSelected(int drawableId);
    void onTextColorSelected(int color);
    void onTextBackgroundSelected(int color);
    void onShadowColorSelected(int color);
}
