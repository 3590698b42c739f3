/*
 * Callback through which the preview strip reports the zero-based position of a tapped preview.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

/** Told which preview of the strip the user picked. */
public interface OnItemLockedListener {
    void onItemLocked(int index);
}
