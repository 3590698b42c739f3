package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

/**
 * Turns gesture events into one transform per move, with translation and angle measured from where
 * the gesture started.
 */
class TransformGestureListener extends GestureListenerBase {

    TransformGestureListener(GestureTouchListener gesturetouchlistener) {
        super();
        owner = gesturetouchlistener;
        startVector = new Vector2D();
    }

    @Override
    public boolean onGestureStart(View view, GestureEvent gestureevent) {
        // The start focus and span are kept for the whole gesture, and every move is measured
        // against them.
        startX = gestureevent.getFocusX();
        startY = gestureevent.getFocusY();
        startVector.set(gestureevent.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureMove(View view, GestureEvent gestureevent) {
        TransformParams transformparams = new TransformParams(owner);
        float f;
        float f1;
        // Each disabled mode gives its neutral value: scale 1, angle 0, offset 0.
        if (owner.scaleEnabled)
            f = gestureevent.getScaleFactor();
        else
            f = 1.0F;
        transformparams.deltaScale = f;
        if (owner.rotateEnabled)
            f = Vector2D.getAngle(startVector, gestureevent.getCurrentSpanVector());
        else
            f = 0.0F;
        transformparams.deltaAngle = f;
        if (owner.translateEnabled) {
            f = gestureevent.getFocusX();
            f1 = startX;
        } else {
            f = 0.0F;
            f1 = 0.0F;
        }
        // e.g. start focus (100, 200) and current focus (130, 180) give deltaX 30 and deltaY -20.
        transformparams.deltaX = f - f1;

        if (owner.translateEnabled) {
            f = gestureevent.getFocusY();
            f1 = startY;
        } else {
            f = 0.0F;
            f1 = 0.0F;
        }
        transformparams.deltaY = f - f1;
        transformparams.pivotX = startX;
        transformparams.pivotY = startY;
        transformparams.minimumScale = owner.minScale;
        transformparams.maximumScale = owner.maxScale;
        GestureTouchListener.applyTransform(view, transformparams);
        return false;
    }

    private float startX;
    private float startY;
    private Vector2D startVector;
    final GestureTouchListener owner;
}
