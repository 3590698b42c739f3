package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * One method per kind of change. onDataPicked passes an untyped Object, so implementers must cast
 * it.
 */
public interface Callback {
    public void onStyleChanged(int type);
    public void onColorChanged(int color);
    public void onSizeChanged(int size);
    public void onAlignChanged(int align);
    public void onDataPicked(Object obj);
    public void onOptionPicked(int index);
}
