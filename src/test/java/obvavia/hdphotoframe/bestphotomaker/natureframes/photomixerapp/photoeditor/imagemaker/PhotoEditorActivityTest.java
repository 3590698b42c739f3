package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {
    private PhotoEditorActivity activity;
    private EditorCanvasView canvas;

    @Before
    public void start() {
        AppConfig.reset();
        activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        canvas = activity.editorCanvas;
    }

    /** Touches the canvas: down at the first point, moves through the others, up at the last. */
    static void touch(View view, float... xy) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void pickFrame(int row) {
        activity.findViewById(R.id.layoutchnge).performClick();
        ((ViewGroup) activity.findViewById(R.id.liouterlinsd)).getChildAt(row).performClick();
    }

    /** Picks frame row 1, taps its slot and hands back a photo of the given colour. */
    private String photoInSlot(int color) throws Exception {
        pickFrame(1);
        touch(canvas, canvas.frameRect.centerX(), canvas.frameRect.centerY());
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        String path = Screens.writePng("photo.png", color);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", path));
        Screens.await(() -> canvas.getImages().size() == 1);
        return path;
    }

    @Test
    public void frameListPicksTheFrame() {
        pickFrame(2);
        assertEquals(View.GONE, activity.findViewById(R.id.chngerlayoute).getVisibility());
        assertEquals(600, canvas.getBitmap().getWidth());
        assertEquals(1, canvas.getNumberOfRectInFrame());
        assertEquals(0, Color.alpha(canvas.getBitmap().getPixel(300, 300)));
        assertEquals(255, Color.alpha(canvas.getBitmap().getPixel(5, 5)));
    }

    @Test
    public void aPickedPhotoSitsInTheTappedSlot() throws Exception {
        photoInSlot(Color.BLUE);
        Bitmap screen = render(canvas);
        assertEquals(Color.BLUE, screen.getPixel((int) canvas.frameRect.centerX(), (int) canvas.frameRect.centerY()));
    }
}
