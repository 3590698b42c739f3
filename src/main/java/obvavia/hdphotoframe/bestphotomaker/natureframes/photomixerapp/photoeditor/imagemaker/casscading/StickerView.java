/*
 * Keeps an ordered list of stickers, draws them after the children, and turns touch sequences into
 * matrix changes. onInterceptTouchEvent claims a gesture when the down lands on a sticker.
 * onTouchEvent then moves through the modes NONE, DRAG and ZOOM: start saves the sticker's matrix
 * and the finger geometry, and move rebuilds the matrix from that snapshot on every event. current
 * is shared by drawing, touch handling, addSticker and setCurrentSticker. Callbacks fire only when
 * a gesture ends.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that holds stickers and draws them over its background. One finger drags the
 * touched sticker, two fingers zoom and rotate it, and a tap selects it (a grey outline shows the
 * selected one); the tap and the end of a drag or zoom are reported to the StickerEventCallback.
 * A touch that starts on a sticker is the view's own, even over a child that takes touches (the
 * photo); a touch elsewhere goes to the children first.
 * Locked, the view ignores touches and shows no outline; constrained, it keeps its stickers inside.
 */
public class StickerView extends FrameLayout {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * Drawing order: later entries are drawn on top and are found first by stickerAt.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Snapshot of current's matrix at the start of a gesture phase. move always starts from it, so
     * changes do not pile up from event to event.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance in pixels the fingers' midpoint must travel before a gesture counts as moved rather
     * than as a tap.
     */
    private final int touchSlop;
    private StickerEventCallback callback;
    /**
     * The selected sticker and the one a gesture acts on. It is null after a down that misses
     * every sticker, which hides the outline.
     */
    private Sticker current;
    private boolean locked;
    private boolean constrained;
    /**
     * Only DRAG and ZOOM let ACTION_MOVE change a matrix.
     */
    private int mode = NONE;
    /**
     * Decides on ACTION_UP whether a drag-finished or a click is reported.
     */
    private boolean moved;
    private float startX;
    private float startY;
    /**
     * Finger spacing and angle when ZOOM began; both are 0 for a one-finger start.
     */
    private float startDistance;
    private float startAngle;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        outlinePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, for example 6 px on a screen with density 3.0.
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        outlinePaint.setColor(Color.GRAY);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redraws because the outline is drawn only while unlocked.
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        // Takes effect on the next move. Stickers already outside the view stay there until they
        // are touched.
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerEventCallback callback) {
        this.callback = callback;
    }

    /** Adds the sticker at the centre, shrunk to half the view's size at most, and selects it. */
    public void addSticker(Sticker sticker) {
        float width = getWidth();
        float height = getHeight();
        // Before the first layout the size is 0, so the sticker keeps its own matrix.
        if (width > 0 && height > 0) {
            // Example: a 1000x400 sticker in a 600x800 view gets min(1, min(0.3, 1)) = 0.3. It
            // becomes 300x120 and is moved by (150, 340) to centre it. A sticker already under
            // half the view keeps scale 1. setScale also discards any earlier placement.
            float scale = Math.min(1, Math.min(width / 2 / sticker.getWidth(), height / 2 / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2, (height - sticker.getHeight() * scale) / 2);
        }
        // Appended last, so it draws on top and wins hit tests. The same sticker added twice is
        // listed twice.
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** Selects a sticker of this view again. */
    public void setCurrentSticker(Sticker sticker) {
        // A sticker not in this view is ignored, and the selection stays as it was.
        if (stickers.contains(sticker)) {
            current = sticker;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers always cover them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null && !locked) {
            // The corners are in the sticker's own coordinates. Mapping them through its matrix
            // makes the outline scale and rotate with the sticker.
            float[] corners = {0, 0, current.getWidth(), 0, current.getWidth(), current.getHeight(), 0, current.getHeight()};
            current.matrix.mapPoints(corners);
            Path outline = new Path();
            outline.moveTo(corners[0], corners[1]);
            for (int i = 2; i < corners.length; i += 2) {
                outline.lineTo(corners[i], corners[i + 1]);
            }
            outline.close();
            canvas.drawPath(outline, outlinePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A down that misses every sticker stays with the children. If none of them handles it, it
        // reaches onTouchEvent, where it clears the selection.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false lets the touch fall through to views beneath.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down on empty space sets current to null and mode to NONE, which deselects.
                current = stickerAt(event.getX(), event.getY());
                mode = current == null ? NONE : DRAG;
                moved = false;
                start(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only from a drag with exactly two fingers. A third finger, or a
                // second finger after a down that missed, changes nothing.
                if (mode == DRAG && event.getPointerCount() == 2) {
                    mode = ZOOM;
                    // Taking a new snapshot here makes the zoom start from wherever the drag left
                    // the sticker.
                    start(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode != NONE) {
                    move(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The zoom ends with its second finger; what the last finger does then is ignored.
                if (mode == ZOOM && callback != null) {
                    callback.onStickerZoomFinished(current);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG && callback != null) {
                    // A tap whose midpoint never strayed beyond touchSlop is reported as a click,
                    // for example a 5 px wobble against a slop of 8 px.
                    if (moved) {
                        callback.onStickerDragFinished(current);
                    } else {
                        callback.onStickerClicked(current);
                    }
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Returns true whenever unlocked, so every later event of the gesture keeps arriving here.
        return true;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        // Walks from the end so the topmost of several overlapping stickers wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void start(MotionEvent event) {
        // With no current sticker only the finger geometry is stored, and move never runs because
        // the mode is NONE.
        if (current != null) {
            startMatrix.set(current.matrix);
        }
        // With one finger, the midpoint is that finger and both distance and angle are 0.
        startX = midX(event);
        startY = midY(event);
        startDistance = distance(event);
        startAngle = angle(event);
    }

    /** Sets the sticker to where it stood at the start, moved (and, zooming, scaled and turned) as the fingers since. */
    private void move(MotionEvent event) {
        float dx = midX(event) - startX;
        float dy = midY(event) - startY;
        // Restoring the snapshot first means each event applies the whole change since start, not
        // just the change since the last event.
        current.matrix.set(startMatrix);
        if (mode == ZOOM) {
            // Example: fingers that began 100 px apart and are now 150 px apart give a scale of
            // 1.5. A starting spacing of 0 falls back to 1 rather than dividing by zero.
            float scale = startDistance > 0 ? distance(event) / startDistance : 1;
            // Scaling and rotation pivot on the starting midpoint; the translation afterwards
            // carries the sticker along with the fingers' midpoint.
            current.matrix.postScale(scale, scale, startX, startY);
            current.matrix.postRotate(angle(event) - startAngle, startX, startY);
        }
        current.matrix.postTranslate(dx, dy);
        // Once set, moved stays true for the rest of the gesture even if the fingers come back.
        moved |= Math.hypot(dx, dy) > touchSlop;
        if (constrained) {
            keepInside(current);
        }
        invalidate();
    }

    private void keepInside(Sticker sticker) {
        // Uses the axis-aligned bounds of the transformed sticker, so a rotated sticker is held in
        // by its bounding box.
        RectF bounds = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        sticker.matrix.mapRect(bounds);
        sticker.matrix.postTranslate(shift(bounds.left, bounds.right, getWidth()), shift(bounds.top, bounds.bottom, getHeight()));
    }

    /** The offset that brings [low, high] inside [0, size]; a larger span is kept covering it. */
    private static float shift(float low, float high, float size) {
        // A span wider than the view is pushed only until it covers the view. For example, low 20
        // and high 520 in size 400 give -20.
        if (high - low > size) {
            return low > 0 ? -low : high < size ? size - high : 0;
        }
        // A span that fits is pulled in from the side it crosses. For example, low -30 and high 70
        // give 30, and low 350 and high 450 in size 400 give -50.
        return low < 0 ? -low : high > size ? size - high : 0;
    }

    private static float midX(MotionEvent event) {
        // Uses pointers 0 and 1 only, so a third finger does not affect the midpoint.
        return event.getPointerCount() > 1 ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
    }

    private static float midY(MotionEvent event) {
        return event.getPointerCount() > 1 ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
    }

    private static float distance(MotionEvent event) {
        return event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0)) : 0;
    }

    private static float angle(MotionEvent event) {
        // Degrees from atan2 with y pointing down. A change from 179 to -179 yields -358, which
        // the matrix turns the same as +2.
        return event.getPointerCount() > 1 ? (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0))) : 0;
    }
}
