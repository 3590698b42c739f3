/*
 * Base type for the items a StickerView manages. Subclasses supply the drawing and the size, while
 * the shared matrix maps the sticker's own coordinates onto the view. contains inverts that matrix
 * to test whether a touch point falls on the sticker.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item on a StickerView: its content is drawn at its own size (getWidth x getHeight) through
 * matrix, which the view changes as the sticker is dragged, zoomed and rotated.
 */
public abstract class Sticker {
    /**
     * Starts as the identity, so a new sticker sits at the view's top-left at its own size until
     * addSticker or a gesture changes it.
     */
    protected Matrix matrix = new Matrix();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Frees what the sticker holds; subclasses drop their content and call this. */
    public void release() {
    }

    /** True if the point (in view coordinates) lies on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        // A matrix with zero scale cannot be inverted, and such a sticker is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        // Edges count as inside. For example, a 100x50 sticker scaled by 2 and moved by (10, 10)
        // maps (210, 110) back to (100, 50), which is a hit.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
