package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * StyleChangeCallback — interface used to notify listeners
 * about text styling changes.
 */
public interface StyleChangeCallback {
    /**
     * Each value is what the tapped cell holds: a colour int, a drawable resource id or, for
     * onFontSelected, the font's asset path.
     */
    void onSwatchSelected(int color);
    void onFontSelected(Object font);
    void onThumbnailSelected(int drawableId);
    void onStickerSelected(int drawableId);
    void onTextColorSelected(int color);
    void onTextBackgroundSelected(int color);
    void onShadowColorSelected(int color);
}
