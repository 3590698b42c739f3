/*
 * A plain holder for one gesture step. Its deltas default to no change: offsets 0, scale 1, angle
 * 0.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * One step of a gesture: the offset, scale and angle to apply to a view about a pivot, and the
 * scale limits. A new one is neutral (scale 1) with its listener's limits.
 */
class TransformParams {
    float deltaX;
    float deltaY;
    float deltaScale = 1.0F;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    /**
     * The limits are copied once here, so later changes to the listener's minScale and maxScale do
     * not reach an existing instance.
     */
    TransformParams(GestureTouchListener owner) {
        minimumScale = owner.minScale;
        maximumScale = owner.maxScale;
    }
}
