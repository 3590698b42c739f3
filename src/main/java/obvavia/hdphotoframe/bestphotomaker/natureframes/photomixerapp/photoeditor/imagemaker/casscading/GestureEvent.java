/*
 * Reduces raw MotionEvents to gesture steps for a GestureListenerBase. onTouchEvent first measures
 * the fingers still down, then either restarts the gesture or reports a move. previousSpan holds
 * the span of the last accepted step, so getScaleFactor is measured from it. active records
 * whether the listener took the start.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the fingers of one touch and hands its listener a gesture: it starts again whenever a
 * finger goes down or up, and moves while they move. It gives the fingers' centre (focus), the
 * vector from the first finger to the second (zero with one finger) and the change of their
 * distance as a scale factor.
 */
class GestureEvent {
    private final GestureListenerBase listener;
    private final Vector2D spanVector = new Vector2D();
    private float focusX;
    private float focusY;
    private float span;
    private float previousSpan;
    private boolean active;

    GestureEvent(GestureListenerBase listener) {
        this.listener = listener;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    Vector2D getCurrentSpanVector() {
        return spanVector;
    }

    float getScaleFactor() {
        // Spans of 100 then 150 give 1.5; with one finger the span is 0, so the factor is 1.
        return previousSpan > 0 && span > 0 ? span / previousSpan : 1.0F;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Nothing is measured after the last finger lifts, and moves are ignored until the next
        // down.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            active = false;
            return true;
        }
        // A finger going up no longer counts for the gesture that goes on.
        measure(event, action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1);
        // Every down, pointer down and pointer up restarts the gesture, so adding or lifting a
        // finger sets previousSpan to the new span and the factor starts again at 1.
        if (action != MotionEvent.ACTION_MOVE) {
            previousSpan = span;
            active = listener.onGestureStart(view, this);
        } else if (active && listener.onGestureMove(view, this)) {
            previousSpan = span;
        }
        return true;
    }

    private void measure(MotionEvent event, int skipped) {
        float sumX = 0;
        float sumY = 0;
        int first = -1;
        int second = -1;
        int count = 0;
        // The focus averages all counted fingers, but only the first two give the vector: fingers
        // at x 0, 100 and 200 give focus 100 and a vector x of 100.
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipped) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
            if (first < 0) {
                first = i;
            } else if (second < 0) {
                second = i;
            }
        }
        focusX = sumX / count;
        focusY = sumY / count;
        if (second < 0) {
            spanVector.set(0, 0);
        } else {
            spanVector.set(event.getX(second) - event.getX(first), event.getY(second) - event.getY(first));
        }
        span = spanVector.length();
    }
}
