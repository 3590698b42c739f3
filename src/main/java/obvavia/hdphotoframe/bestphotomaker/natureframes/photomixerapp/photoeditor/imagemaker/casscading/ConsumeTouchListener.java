package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * ConsumeTouchListener — a View.OnTouchListener for Pceinstacolgnames
 * that consumes all touch events on the view it is attached to.
 */
class ConsumeTouchListener implements View.OnTouchListener {

    /** The enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    ConsumeTouchListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * Returning true claims every event, so views underneath never get the touch, and the attached
     * view's own click handling does not run.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consume all touch events — return true so the event isn't propagated further
        return true;
    }
}
