/*
 * Every touch goes to a single GestureEvent, whose listener is a TransformGestureListener built on
 * this object. The flags and scale limits are package fields for that listener to read.
 * applyTransform applies one step's TransformParams to a view.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user move a view with one finger and move, scale (between minScale and maxScale) and
 * rotate it with two. The touch points arrive in the view's own coordinates, so each step is
 * measured in them and turned into the parent's by the view's matrix.
 */
public class GestureTouchListener implements View.OnTouchListener {
    boolean scaleEnabled = true;
    boolean rotateEnabled = true;
    boolean translateEnabled = true;
    float minScale = 0.5F;
    float maxScale = 10.0F;
    private final GestureEvent gesture = new GestureEvent(new TransformGestureListener(this));

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gesture.onTouchEvent(view, event);
    }

    static void applyTransform(View view, TransformParams params) {
        // The pivot moves first, so the scale and rotation below turn about the gesture's point.
        movePivot(view, params.pivotX, params.pivotY);
        float[] delta = {params.deltaX, params.deltaY};
        // mapVectors applies the matrix without its translation, turning a step in the view's own
        // coordinates into one in the parent's: at scale 2, a 10 px finger move becomes 20 px.
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
        // Clamped to the given limits, so scale 9 times 1.5 with a maximum of 10 gives 10; X and Y
        // get the same value.
        float scale = Math.max(params.minimumScale, Math.min(params.maximumScale, view.getScaleX() * params.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(view.getRotation() + params.deltaAngle);
    }

    /** Scales and rotates about (x, y) from now on, with the view kept where it stands. */
    private static void movePivot(View view, float x, float y) {
        // The view origin is mapped to the parent before and after the pivot change, and the
        // translation takes up the difference.
        float[] before = {0, 0};
        view.getMatrix().mapPoints(before);
        view.setPivotX(x);
        view.setPivotY(y);
        float[] after = {0, 0};
        view.getMatrix().mapPoints(after);
        view.setTranslationX(view.getTranslationX() + before[0] - after[0]);
        view.setTranslationY(view.getTranslationY() + before[1] - after[1]);
    }
}
