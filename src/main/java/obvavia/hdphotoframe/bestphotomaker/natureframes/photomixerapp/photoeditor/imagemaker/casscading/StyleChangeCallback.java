package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * StyleChangeCallback — interface used to notify listeners
 * about text styling changes.
 */
public interface StyleChangeCallback {
    /**
     * Implementers get raw integers from the UI. This interface fixes no units or ranges for them.
     */
    void onFontSelected(int selectedPosition);
    void onItemSelected(Object obj);
    void onSizeChanged(int newSize);
    void onSpacingChanged(int newSpacing);
    void onRotationChanged(int degrees);
    void onShadowChanged(int shadowRadius);
    void onOpacityChanged(int alpha);
}
