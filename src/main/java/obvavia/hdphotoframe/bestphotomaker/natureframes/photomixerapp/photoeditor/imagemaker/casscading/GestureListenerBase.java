/*
 * Callback pair driven by GestureEvent; the boolean from onGestureStart decides whether any later
 * moves reach onGestureMove.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

/**
 * Receives a GestureEvent's gesture. onGestureMove returns true when it has used the move, so
 * that the next scale factor is measured from it; false keeps measuring from the gesture start.
 */
abstract class GestureListenerBase {
    /**
     * Called on every finger down or up, with the remaining fingers already measured.
     */
    public abstract boolean onGestureStart(View view, GestureEvent event);

    public abstract boolean onGestureMove(View view, GestureEvent event);
}
