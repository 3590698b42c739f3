/*
 * Adds an angle helper to PointF for gesture math.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.PointF;

/**
 * A 2D vector, such as the one between two fingers.
 */
class Vector2D extends PointF {
    /** The angle in degrees that turns from onto to (positive is clockwise on screen). */
    static float getAngle(Vector2D from, Vector2D to) {
        // Example: from (1, 0) to (0, 1) gives 90. The difference is not wrapped, so results range
        // from -360 to 360.
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
