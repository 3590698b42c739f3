/*
 * A custom View that composes a frame layout on screen and turns touches into edits. layoutFrame
 * turns the frame tables into slot paths and centres, onDraw paints in fixed layers, and
 * onTouchEvent either records freehand strokes or moves, scales and turns the touched item, then
 * reports taps. The editors must call initLayout before the first draw or touch, and must add an
 * item before calling addPath or addSticker, which always place the item added last.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The frame editors' canvas. It draws the page, the photos each clipped to its slot outline, the
 * frame bitmap with its texture over it, stickers and text on top, a "+" on each empty slot, and
 * the freehand strokes last. Slots come from the frame tables (EditorApp.getFrameSize,
 * ShapeApp.getShape), in frame-bitmap pixels scaled into frameRect. A drag moves the touched item,
 * two fingers scale and turn it; a tap on an item goes to the OnTapListener, a tap on an empty
 * slot to the OnButtonClickListener.
 */
public class EditorCanvasView extends View {
    /** Where the frame bitmap is drawn: fitted into the screen and centred on it. */
    public RectF frameRect = new RectF();
    /** Photo tasks add items from their worker threads while the view draws. */
    private final List<ImageItem> images = new CopyOnWriteArrayList<ImageItem>();
    /**
     * slots, slotCenters and filled are parallel lists indexed by slot number, and layoutFrame
     * rebuilds them together.
     */
    private final ArrayList<Path> slots = new ArrayList<Path>();
    private final ArrayList<PointF> slotCenters = new ArrayList<PointF>();
    private boolean[] filled = new boolean[0];
    /**
     * strokes and strokePaints are also parallel: stroke i is drawn with paint i, which keeps the
     * colour, width and eraser mode it had when the stroke began.
     */
    private final ArrayList<Path> strokes = new ArrayList<Path>();
    private final ArrayList<Paint> strokePaints = new ArrayList<Paint>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The point of the first finger's down event, used for the tap slop test and passed to the tap
     * listener.
     */
    private final TouchTracker touch = new TouchTracker();
    private OnTapListener tapListener;
    private OnButtonClickListener buttonListener;
    private Bitmap frameBitmap;
    private Bitmap pageBitmap;
    private Bitmap texture;
    private Point screen = new Point();
    private int photoCount;
    private boolean freeHand;
    private boolean eraser;
    private int drawColor = Color.RED;
    private float strokeWidth = 10;
    /**
     * The item the current gesture acts on, or null when the touch began on empty space.
     */
    private ImageItem touched;
    /**
     * Set once the finger travels past the touch slop or a second finger lands; a gesture with
     * moved set is not a tap.
     */
    private boolean moved;
    private float lastX;
    private float lastY;
    /**
     * The previous two-finger distance and angle, so each move applies only the change since the
     * last event.
     */
    private float lastDistance;
    private float lastAngle;

    public EditorCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    /** The frame bitmap, before initLayout lays the canvas out. */
    public void setBaseBitmap(Bitmap bitmap) {
        frameBitmap = bitmap;
    }

    /**
     * Lays the canvas out for the frame with drawable id frameId on a screen of the given size. The
     * page is drawn under everything, and stands in for the frame when none was set.
     */
    public void initLayout(int frameId, Bitmap page, Point screenSize) {
        pageBitmap = page;
        screen = screenSize;
        // With no frame set, the page bitmap sets frameRect and the slot scale.
        if (frameBitmap == null) {
            frameBitmap = page;
        }
        layoutFrame(frameId);
    }

    /** Changes the frame; its slots start empty. */
    public void setFrameBitmap(Bitmap bitmap, int frameId) {
        frameBitmap = bitmap;
        layoutFrame(frameId);
    }

    private void layoutFrame(int frameId) {
        // This scale fits the frame inside the screen: a 1080x1920 screen and an 800x1200 frame
        // give min(1.35, 1.6) = 1.35, a 1080x1620 frameRect from (0, 150) to (1080, 1770).
        float scale = Math.min((float) screen.x / frameBitmap.getWidth(), (float) screen.y / frameBitmap.getHeight());
        float width = frameBitmap.getWidth() * scale;
        float height = frameBitmap.getHeight() * scale;
        frameRect.set((screen.x - width) / 2, (screen.y - height) / 2, (screen.x + width) / 2, (screen.y + height) / 2);
        slots.clear();
        slotCenters.clear();
        // A null centre table means the frame has no slots; otherwise shapes must hold an outline
        // for every centre index.
        float[][] centers = new EditorApp().getFrameSize(frameId);
        float[][][] shapes = ShapeApp.getShape(frameId);
        for (int i = 0; centers != null && i < centers.length; i++) {
            Path slot = new Path();
            for (int j = 0; j < shapes[i].length; j++) {
                // Table points are in frame-bitmap pixels, so they are scaled and then shifted by
                // frameRect's corner into view coordinates.
                float x = shapes[i][j][0] * scale + frameRect.left;
                float y = shapes[i][j][1] * scale + frameRect.top;
                if (j == 0) {
                    slot.moveTo(x, y);
                } else {
                    slot.lineTo(x, y);
                }
            }
            slot.close();
            slots.add(slot);
            slotCenters.add(new PointF(centers[i][0] * scale + frameRect.left, centers[i][1] * scale + frameRect.top));
        }
        // A fresh array empties every slot and shows its plus again, while images already added
        // stay where they are.
        filled = new boolean[slots.size()];
        invalidate();
    }

    /** The frame bitmap, in whose pixels the frame tables are given. */
    public Bitmap getBitmap() {
        return frameBitmap;
    }

    /** The frame's texture, a bitmap of the frame's size drawn over it. */
    public void setTexture(Bitmap bitmap) {
        texture = bitmap;
        invalidate();
    }

    public void setTextureRes(int resId) {
        setTexture(BitmapFactory.decodeResource(getResources(), resId));
    }

    /** The state of an item on the canvas, or null for one it doesn't hold. */
    public ImageState findState(Object item) {
        // The contains check guards the cast, so an object the canvas does not hold gets null
        // rather than a ClassCastException.
        return images.contains(item) ? ((ImageItem) item).getState() : null;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void addImage(ImageItem item) {
        images.add(item);
    }

    public void addText(TextItem item) {
        images.add(item);
    }

    /**
     * Places the item added last: clipped to path and centred in it, scaled to cover it; with no
     * path, centred in rect at its own size.
     */
    public void addPath(Context context, RectF rect, Path path) {
        // The list must not be empty, or get throws IndexOutOfBoundsException.
        ImageItem item = images.get(images.size() - 1);
        RectF box = new RectF(rect);
        if (path != null) {
            // With a path, its bounds replace the copied rect; rect itself is never changed.
            path.computeBounds(box, true);
        }
        item.setPlacement(path);
        // This scale makes the image cover the slot: a 300x200 slot and a 600x300 bitmap give
        // max(0.5, 0.667) = 0.667, a 400x200 image whose overflow the path hides.
        item.scale = path == null ? 1 : Math.max(box.width() / item.getBitmap().getWidth(),
                box.height() / item.getBitmap().getHeight());
        item.centerX = box.centerX();
        item.centerY = box.centerY();
        // A new placement starts unrotated, dropping any earlier angle.
        item.angle = 0;
        item.placed = true;
    }

    /**
     * Makes the item added last a sticker, drawn over the frame, and places it in the middle of the
     * frame at the frame's scale for a frame of frameSize.
     */
    public void addSticker(Context context, boolean centered, int[] frameSize) {
        ImageItem item = images.get(images.size() - 1);
        item.setSticker(true);
        // The scale is frameRect's width over the given frame width: 1080 view pixels for a
        // 720-pixel frame give 1.5.
        item.scale = frameRect.width() / frameSize[0];
        item.centerX = frameRect.centerX();
        item.centerY = frameRect.centerY();
        item.placed = true;
    }

    /** Marks slot index (0-based) as holding a photo: its "+" goes. */
    public void markSlotFilled(int index) {
        // An out-of-range index, including any index when the frame has no slots, is silently
        // ignored.
        if (index >= 0 && index < filled.length) {
            filled[index] = true;
        }
    }

    public void setPhotoCount(int count) {
        photoCount = count;
    }

    public int getNumberOfRectInFrame() {
        return slots.size();
    }

    public void clearImages() {
        images.clear();
        // The slots empty along with the images, but freehand strokes are kept.
        Arrays.fill(filled, false);
        invalidate();
    }

    public void removeItem(Object item) {
        images.remove(item);
        invalidate();
    }

    /** With freehand on, a touch draws instead of moving items. */
    public void setFreHandDrawMode(boolean on) {
        freeHand = on;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    /** Freehand strokes draw in the draw colour. */
    public void setColorMode() {
        eraser = false;
    }

    /** Freehand strokes erase earlier strokes. */
    public void setEraserMode() {
        eraser = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The page fills the whole view, not just frameRect, so it also covers the margins around
        // the frame.
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, null, new RectF(0, 0, getWidth(), getHeight()), paint);
        }
        // Layer order sets what covers what: photos lie under the frame and texture, and stickers
        // lie above them.
        for (ImageItem item : images) {
            if (!item.isSticker()) {
                item.draw(canvas);
            }
        }
        if (frameBitmap != null) {
            canvas.drawBitmap(frameBitmap, null, frameRect, paint);
        }
        if (texture != null) {
            canvas.drawBitmap(texture, null, frameRect, paint);
        }
        for (ImageItem item : images) {
            if (item.isSticker()) {
                item.draw(canvas);
            }
        }
        // The plus scales with screen density: at density 2 the circle's radius is 32 pixels and
        // each bar is 32 by 8.
        float radius = 16 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < slots.size(); i++) {
            if (!filled[i]) {
                PointF center = slotCenters.get(i);
                buttonPaint.setColor(Color.WHITE);
                canvas.drawCircle(center.x, center.y, radius, buttonPaint);
                buttonPaint.setColor(Color.DKGRAY);
                canvas.drawRect(center.x - radius / 2, center.y - radius / 8, center.x + radius / 2, center.y + radius / 8, buttonPaint);
                canvas.drawRect(center.x - radius / 8, center.y - radius / 2, center.x + radius / 8, center.y + radius / 2, buttonPaint);
            }
        }
        // Strokes go to a separate layer so CLEAR eraser strokes wipe only earlier strokes, not
        // the photos and frame beneath; restore merges the layer back.
        canvas.saveLayer(null, null);
        for (int i = 0; i < strokes.size(); i++) {
            canvas.drawPath(strokes.get(i), strokePaints.get(i));
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // In freehand mode this branch consumes every event, and items are never moved or tapped.
        if (freeHand) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeCap(Paint.Cap.ROUND);
                stroke.setStrokeJoin(Paint.Join.ROUND);
                stroke.setStrokeWidth(strokeWidth);
                stroke.setColor(drawColor);
                if (eraser) {
                    stroke.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                strokes.add(new Path());
                strokePaints.add(stroke);
                strokes.get(strokes.size() - 1).moveTo(x, y);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
                strokes.get(strokes.size() - 1).lineTo(x, y);
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = itemAt(x, y);
                touch.set(x, y);
                moved = false;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger sets the baseline for scale and angle and rules out a tap.
                lastDistance = distance(event);
                lastAngle = angle(event);
                moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, so slow drift that stays within the
                // slop still counts as a tap.
                if (Math.hypot(x - touch.getX(), y - touch.getY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (touched != null && event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float angle = angle(event);
                    // Scale and angle change by the ratio and difference since the last event:
                    // fingers spreading from 200 to 220 pixels multiply the scale by 1.1.
                    touched.scale *= distance / lastDistance;
                    touched.angle += angle - lastAngle;
                    lastDistance = distance;
                    lastAngle = angle;
                } else if (touched != null) {
                    // A one-finger drag moves the centre by the pointer's change since the last
                    // event.
                    touched.centerX += x - lastX;
                    touched.centerY += y - lastY;
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the drag base moves to a finger still down, so
                // the item does not jump on the next move.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept);
                lastY = event.getY(kept);
                break;
            case MotionEvent.ACTION_UP:
                // Items take precedence over slots: an empty slot is reported only when the tap
                // hit no item.
                int slot = emptySlotAt(x, y);
                if (!moved && touched != null && tapListener != null) {
                    tapListener.onTap(touched, touch, event.getAction());
                } else if (!moved && slot >= 0 && buttonListener != null) {
                    // The slot is passed both as its 0-based index and as a 1-based number.
                    buttonListener.onEditRequested(slot, slot + 1);
                }
                // touched is cleared so the next gesture starts from its own down event.
                touched = null;
                break;
        }
        return true;
    }

    /** The topmost item under the point: stickers and text first, then photos. */
    private ImageItem itemAt(float x, float y) {
        // Pass 0 checks stickers and pass 1 the rest; within each, the list is walked from the end
        // so the item added last wins.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = images.size() - 1; i >= 0; i--) {
                ImageItem item = images.get(i);
                if (item.isSticker() == (pass == 0) && item.contains(x, y)) {
                    return item;
                }
            }
        }
        return null;
    }

    private int emptySlotAt(float x, float y) {
        for (int i = 0; i < slots.size(); i++) {
            // Only empty slots respond, so a filled slot's area never triggers an edit request.
            if (!filled[i] && ImageItem.inside(slots.get(i), x, y)) {
                return i;
            }
        }
        return -1;
    }

    private static float distance(MotionEvent event) {
        // Uses pointers 0 and 1 only; callers invoke it only when at least two pointers are down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // The angle of the line from pointer 0 to pointer 1, in degrees, as used for item
        // rotation.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
