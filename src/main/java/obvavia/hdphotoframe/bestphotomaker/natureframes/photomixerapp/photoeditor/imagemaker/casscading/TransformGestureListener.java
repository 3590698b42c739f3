/*
 * Turns a multi-touch gesture into transform steps for GestureTouchListener. At the start it
 * records the focus point and the span vector. On each move it builds TransformParams from the
 * change since that start, using neutral values for scale, rotation or translation when the owner
 * disables them. It passes the result and the owner's scale limits to
 * GestureTouchListener.applyTransform.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

class TransformGestureListener extends GestureListenerBase {

    TransformGestureListener(GestureTouchListener listener) {
        super();
        owner = listener;
        startVector = new Vector2D();
    }

    @Override
    public boolean onGestureStart(View view, GestureEvent event) {
        startX = event.getFocusX();
        startY = event.getFocusY();
        // The start span vector is copied in, not kept by reference, so every move measures
        // rotation against the gesture's first span.
        startVector.set(event.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureMove(View view, GestureEvent event) {
        TransformParams params = new TransformParams(owner);
        // When scaling is off, 1.0 is used because it leaves the size unchanged, while angle and
        // offsets fall back to 0.
        params.deltaScale = owner.scaleEnabled ? event.getScaleFactor() : 1.0F;
        params.deltaAngle = owner.rotateEnabled ? Vector2D.getAngle(startVector, event.getCurrentSpanVector()) : 0.0F;
        // Example: a start focus of (100, 200) and a current focus of (130, 190) give a deltaX of
        // 30 and a deltaY of -10.
        params.deltaX = owner.translateEnabled ? event.getFocusX() - startX : 0.0F;
        params.deltaY = owner.translateEnabled ? event.getFocusY() - startY : 0.0F;
        // The pivot stays at the start focus, not the current one.
        params.pivotX = startX;
        params.pivotY = startY;
        params.minimumScale = owner.minScale;
        params.maximumScale = owner.maxScale;
        GestureTouchListener.applyTransform(view, params);
        return false;
    }

    private float startX;
    private float startY;
    private Vector2D startVector;
    final GestureTouchListener owner;
}
