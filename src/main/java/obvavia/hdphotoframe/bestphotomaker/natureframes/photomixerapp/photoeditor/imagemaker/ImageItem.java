/*
 * Models one element on the editor canvas: a bitmap with a centre, scale and angle in degrees. It
 * can be clipped to a slot outline Path. draw clips first, then translates, rotates and scales
 * about the centre. contains inverts that transform for hit tests. State moves in and out as
 * ImageState copies, and placed records whether a state has ever been set. An item is drawn
 * unclipped when clipToFrame is false or no placement is set.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * A photo, sticker or text on the editor canvas: a bitmap drawn about its centre with a scale and
 * an angle. A photo is clipped to its slot outline (its placement); a sticker is drawn whole, over
 * the frame.
 */
public class ImageItem {
    private final Bitmap bitmap;
    /**
     * Anti-aliasing and bitmap filtering keep edges and scaled pixels smooth under rotation and
     * scaling.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private RectF bounds;
    private Path placement;
    private String path;
    private boolean sticker;
    private boolean clipToFrame = true;
    private boolean selectable = true;
    private boolean editable = true;
    private boolean selected;
    /** Set by the canvas once it has placed the item; the state exists from then on. */
    boolean placed;
    float centerX;
    float centerY;
    /**
     * Scale 1 draws the bitmap at its own pixel size. contains divides by this value, so it must
     * stay non-zero.
     */
    float scale = 1;
    float angle;

    public ImageItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    /**
     * The item's place on the canvas now, or null before the canvas has placed it.
     */
    public ImageState getState() {
        // Returns a new snapshot, so a caller's later changes to the item don't alter it.
        return placed ? new ImageState(centerX, centerY, scale, angle) : null;
    }

    /**
     * state must be non-null. Setting a state marks the item as placed, so getState stops
     * returning null.
     */
    public void setState(ImageState state) {
        centerX = state.centerX;
        centerY = state.centerY;
        scale = state.scale;
        angle = state.angle;
        placed = true;
    }

    public void setSourceName(String path) {
        this.path = path;
    }

    /** The file the item's bitmap was loaded from. */
    public String getPath() {
        return path;
    }

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isSticker() {
        return sticker;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setClipToFrame(boolean clipToFrame) {
        this.clipToFrame = clipToFrame;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The slot outline the item is clipped to, in view coordinates. */
    public Path getPlacement() {
        return placement;
    }

    void setPlacement(Path placement) {
        this.placement = placement;
    }

    /**
     * The clip is applied before the transform, so the placement stays in view coordinates.
     * Example: a 200×100 bitmap at centre (300,400), scale 2 and angle 0 covers x 100..500 and y
     * 300..500.
     */
    void draw(Canvas canvas) {
        canvas.save();
        if (clipToFrame && placement != null) {
            canvas.clipPath(placement);
        }
        canvas.translate(centerX, centerY);
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
        // restore drops the clip and the transform, so the next item starts from an untouched
        // canvas.
        canvas.restore();
    }

    /**
     * A clipped item is hit anywhere in its outline; any other item on its (turned, scaled) bitmap.
     */
    boolean contains(float x, float y) {
        if (clipToFrame && placement != null) {
            return inside(placement, x, y);
        }
        // Moves the point so that it is relative to the centre. The rotation is then undone by
        // -angle and the scale by 1/scale. Example: a 200×100 bitmap at scale 2, rotated 90°, with
        // the point 150 below the centre, maps to (75,0). That is within the half-size of 100×50,
        // so it is a hit.
        float[] point = {x - centerX, y - centerY};
        Matrix inverse = new Matrix();
        inverse.setRotate(-angle);
        inverse.postScale(1 / scale, 1 / scale);
        inverse.mapPoints(point);
        return Math.abs(point[0]) <= bitmap.getWidth() / 2f && Math.abs(point[1]) <= bitmap.getHeight() / 2f;
    }

    /**
     * A Region needs a clip region to turn a Path into pixels. The path's bounds are rounded
     * outward to ints so edge pixels are kept. The point is truncated to int before the test.
     */
    static boolean inside(Path outline, float x, float y) {
        RectF box = new RectF();
        outline.computeBounds(box, true);
        Region region = new Region();
        region.setPath(outline, new Region((int) box.left, (int) box.top,
                (int) Math.ceil(box.right), (int) Math.ceil(box.bottom)));
        return region.contains((int) x, (int) y);
    }
}
