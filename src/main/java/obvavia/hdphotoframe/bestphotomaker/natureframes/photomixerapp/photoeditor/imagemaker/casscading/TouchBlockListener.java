/*
 * Consumes every touch on the view it is set on. Returning true marks the event as handled, so
 * that view's own touch handling never runs.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements android.view.View.OnTouchListener {
    TouchBlockListener(Pcecadnameacts activity) {
            owner = activity;
            }

        final Pcecadnameacts owner;

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent) {
    return true;
       }
}
