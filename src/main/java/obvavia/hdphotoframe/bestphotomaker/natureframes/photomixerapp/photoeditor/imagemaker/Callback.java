package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * One method per kind of change. onFontPicked passes an untyped Object, so implementers must cast
 * it.
 */
public interface Callback {
    public void onShadowColorPicked(int color);
    public void onTextColorPicked(int color);
    public void onBackgroundColorPicked(int color);
    public void onStickerPicked(int drawableId);
    public void onFontPicked(Object fontPath);
    public void onFramePicked(int index);
}
