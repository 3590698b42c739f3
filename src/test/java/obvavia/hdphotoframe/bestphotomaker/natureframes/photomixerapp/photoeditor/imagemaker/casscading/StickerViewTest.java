/*
 * Drives StickerView and GestureTouchListener with synthetic touch events under Robolectric's
 * native graphics, so matrix and view transforms are really computed. touch builds a multi-finger
 * MotionEvent, gesture dispatches events in order, layOut gives a view an exact square size, and
 * value reads one entry of a sticker's matrix. The first test takes one sticker through add, drag,
 * pinch, tap and lock in turn, and each step relies on the matrix the previous step left. The
 * second test moves and pinches a plain child of a FrameLayout until it reaches maxScale.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /**
     * Pointer index 1 shifted into the action's index bits; OR-ing it with ACTION_POINTER_DOWN or
     * ACTION_POINTER_UP says the second finger changed.
     */
    private static final int POINTER_1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private final Context context = RuntimeEnvironment.getApplication();

    /** A touch event with one finger per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        // A trailing odd value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal indices, so finger 0 keeps id 0 from event to event and a tracker
            // that matches fingers by id sees one continuous finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times, meta state, button state, device id, edge flags and flags are all
        // 0; both precisions are 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static void gesture(View view, MotionEvent... events) {
        for (MotionEvent event : events) {
            // This goes through normal dispatch, so a FrameLayout hit-tests its children and a
            // child's OnTouchListener is called.
            view.dispatchTouchEvent(event);
        }
    }

    private static void layOut(View view, int size) {
        // Without measure and layout the view would stay 0 by 0, and the centring checked below
        // would have no size to centre in.
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
    }

    private static float value(Sticker sticker, int index) {
        float[] values = new float[9];
        // getValues fills the nine entries in Matrix index order (MSCALE_X, MTRANS_X and so on).
        sticker.matrix.getValues(values);
        return values[index];
    }

    @Test
    public void stickerIsDraggedPinchedAndTappedUnlessLocked() {
        StickerView view = new StickerView(context, null);
        layOut(view, 400);
        Sticker[] clicked = new Sticker[1];
        view.setOnStickerOperationListener(new StickerEventCallback() {
            public void onStickerClicked(Sticker sticker) { clicked[0] = sticker; }
            public void onStickerDeleted(Sticker sticker) { }
            public void onStickerDragFinished(Sticker sticker) { }
            public void onStickerZoomFinished(Sticker sticker) { }
            public void onStickerFlipped(Sticker sticker) { }
            public void onDoubleTapped(Sticker sticker) { }
        });
        view.setConstrained(true);
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        view.addSticker(sticker);
        // A 40-pixel sticker centred in 400 pixels: (400 - 40) / 2 = 180.
        assertEquals(180, value(sticker, Matrix.MTRANS_X), 0.01);

        // The drag starts inside the sticker (180..220) and moves by (50, 30), so translation
        // becomes 230, 210; because it moved, it is not a click.
        gesture(view, touch(MotionEvent.ACTION_DOWN, 200, 200), touch(MotionEvent.ACTION_MOVE, 250, 230), touch(MotionEvent.ACTION_UP, 250, 230));
        assertEquals(230, value(sticker, Matrix.MTRANS_X), 0.01);
        assertEquals(210, value(sticker, Matrix.MTRANS_Y), 0.01);
        assertNull(clicked[0]);

        // Two fingers 20 pixels apart (240..260) spread to 60 apart (220..280), and 60 / 20 gives
        // scale 3.
        gesture(view, touch(MotionEvent.ACTION_DOWN, 240, 230), touch(MotionEvent.ACTION_POINTER_DOWN | POINTER_1, 240, 230, 260, 230),
                touch(MotionEvent.ACTION_MOVE, 220, 230, 280, 230), touch(MotionEvent.ACTION_POINTER_UP | POINTER_1, 220, 230, 280, 230),
                touch(MotionEvent.ACTION_UP, 220, 230));
        assertEquals(3, value(sticker, Matrix.MSCALE_X), 0.01);

        // A press and release with no move counts as a tap and reports the sticker through
        // onStickerClicked.
        gesture(view, touch(MotionEvent.ACTION_DOWN, 250, 250), touch(MotionEvent.ACTION_UP, 250, 250));
        assertSame(sticker, clicked[0]);

        view.setLocked(true);
        float x = value(sticker, Matrix.MTRANS_X);
        // With the view locked, the same kind of drag must leave the translation exactly where it
        // was.
        gesture(view, touch(MotionEvent.ACTION_DOWN, 250, 250), touch(MotionEvent.ACTION_MOVE, 300, 300), touch(MotionEvent.ACTION_UP, 300, 300));
        assertEquals(x, value(sticker, Matrix.MTRANS_X), 0.01);
    }

    @Test
    public void viewIsMovedAndPinchedUpToMaxScale() {
        FrameLayout parent = new FrameLayout(context);
        View photo = new View(context);
        // A 100 by 100 photo at the parent's top-left; laying out the parent also lays out the
        // photo.
        parent.addView(photo, new FrameLayout.LayoutParams(100, 100));
        layOut(parent, 400);
        GestureTouchListener listener = new GestureTouchListener();
        listener.maxScale = 2;
        photo.setOnTouchListener(listener);

        // Moves of (10, 20) and then (20, 20) add up to a translation of (30, 40).
        gesture(parent, touch(MotionEvent.ACTION_DOWN, 50, 50), touch(MotionEvent.ACTION_MOVE, 60, 70), touch(MotionEvent.ACTION_MOVE, 80, 90),
                touch(MotionEvent.ACTION_UP, 80, 90));
        assertEquals(30, photo.getTranslationX(), 0.01);
        assertEquals(40, photo.getTranslationY(), 0.01);

        // The fingers go from 20 pixels apart (70..90) to 30 apart (65..95): 30 / 20 = 1.5.
        gesture(parent, touch(MotionEvent.ACTION_DOWN, 70, 90), touch(MotionEvent.ACTION_POINTER_DOWN | POINTER_1, 70, 90, 90, 90),
                touch(MotionEvent.ACTION_MOVE, 65, 90, 95, 90));
        assertEquals(1.5, photo.getScaleX(), 0.01);
        // A spread of 140 pixels would mean 7 times the starting distance, but the scale stops at
        // maxScale 2.
        gesture(parent, touch(MotionEvent.ACTION_MOVE, 10, 90, 150, 90), touch(MotionEvent.ACTION_POINTER_UP | POINTER_1, 10, 90, 150, 90),
                touch(MotionEvent.ACTION_UP, 10, 90));
        assertEquals(2, photo.getScaleX(), 0.01);
    }
}
