/*
 * Callback contract for taps on canvas items; the action argument lets the implementer tell tap
 * endings apart.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * Told when an item on the editor canvas is tapped: the item, where the touch was, and the
 * MotionEvent action that ended the tap.
 */
public interface OnTapListener {
    public void onTap(Object item, TouchTracker touch, int action);
}
