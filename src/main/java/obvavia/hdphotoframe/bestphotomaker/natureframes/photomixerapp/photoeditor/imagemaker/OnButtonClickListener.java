/*
 * Callback contract for taps on an empty frame slot; the implementer decides what editing follows.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * Told when an empty slot of the frame is tapped: the slot's index and its 1-based position.
 */
public interface OnButtonClickListener {
    public void onEditRequested(int index, int position);
}
