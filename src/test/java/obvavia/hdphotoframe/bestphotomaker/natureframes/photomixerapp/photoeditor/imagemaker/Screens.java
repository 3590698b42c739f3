/*
 * Provides the steps shared by the Robolectric tests. Photos are 40 x 30 PNGs written to external
 * storage and handed to activities by answering their queued start requests. Posted work runs by
 * idling the main looper, and work on other threads is polled with await. Touches, taps and button
 * presses go through the real views, and pixels are read by drawing a view into a fresh bitmap.
 * Several helpers act on the latest dialog Robolectric recorded, so they must be called right
 * after the step that opens it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Shared by the tests: waiting, photo files to pick, answering started screens, touches, taps, dialogs and pixels. */
public class Screens {

    /** Runs the main looper until done holds (AsyncTasks and loader threads post back to it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Allows at most 500 rounds of a 10 ms sleep and an idle, at least 5 seconds in all, and
        // checks done before each round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check makes a timeout fail the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** A 40 x 30 PNG of one colour on external storage; returns its absolute path. */
    public static String writePng(String name, int color) throws Exception {
        // ARGB_8888 keeps exact channels and full alpha, so the colour reads back unchanged from
        // the lossless PNG.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap, name);
    }

    /** A photo on external storage, red on its left half and blue on its right. */
    public static String halves() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Columns 20 to 39 turn blue, which leaves x below 20 red.
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        return save(bitmap, "halves.png");
    }

    private static String save(Bitmap bitmap, String name) throws Exception {
        // The name is relative to external storage, and any folder in it must already exist.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality value of 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Answers the activity's next start request, which must be for screen. */
    public static Intent answer(Activity activity, Class<?> screen, int result, Intent data) {
        // Takes the request off the queue, so each started screen can be answered once.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), request.getComponent().getClassName());
        // Delivers the result as though the started screen had finished.
        shadowOf(activity).receiveResult(request, result, data);
        return request;
    }

    /** Answers the activity's photo picker with the photo at path. */
    public static void pick(Activity activity, String path) {
        answer(activity, PhotoPickerActivity.class, Activity.RESULT_OK, new Intent().putExtra("path", path));
    }

    /**
     * Waits for the photo task just started: its progress dialog, the latest dialog, closes once the
     * task has placed the photo.
     */
    public static void awaitTask() throws InterruptedException {
        // Reads the latest dialog, so this must run right after the step that opens the progress
        // dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
    }

    /** Touches the view: down at the first point, moves through the others, up at the last. */
    public static void touch(View view, float... xy) {
        // Every event carries the same time, which is enough for the views under test.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        // Coordinates come in x, y pairs, so xy needs an even length of at least 2. With one pair,
        // down and up land on the same point.
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        // Runs whatever the gesture posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets go of the seek bar at x, as a finger does. */
    public static void release(SeekBar bar, float x) {
        // Down and up at the same x and y 10, with no move in between.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Clicks a list's or grid's cell once the main looper has laid it out. */
    public static void tap(View view, int cell) {
        // Runs pending layout so the cells exist; before that, getChildAt can return null.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) view).getChildAt(cell).performClick();
    }

    /** Presses OK on the colour picker that is showing, which keeps the colour it starts at. */
    public static void pickerOk() {
        // Presses the positive button of the latest alert dialog, then idles so its result is
        // applied.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the sticker dialog with the opener view and clicks a category in it; returns the dialog. */
    public static Dialog stickerDialog(Activity activity, int opener, int category) {
        activity.findViewById(opener).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(category).performClick();
        return dialog;
    }

    /** Adds the second sticker of each category through the editor's sticker dialog; each shows at the centre. */
    public static void addAStickerFromEachCategory(Activity activity, View stickerView) throws InterruptedException {
        // Category buttons and their resource arrays match by index.
        int[] buttons = {R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7};
        int[][] categories = {StickerData.stickers, StickerData.shapeIds, StickerData.frameIds, StickerData.presetFour, StickerData.presetFive};
        for (int i = 0; i < buttons.length; i++) {
            Dialog dialog = stickerDialog(activity, R.id.stickertouch, buttons[i]);
            // The expected colour is the centre pixel of the category's second image.
            int colour = centre(BitmapFactory.decodeResource(activity.getResources(), categories[i][1]));
            ImageView cell = (ImageView) stickerGrid(dialog).getChildAt(1);
            // The cell's image can appear later, so the test waits until its centre pixel matches.
            await(() -> centre(shown(cell)) == colour);
            assertEquals(categories[i][1], cell.getId());
            cell.performClick();
            assertFalse(dialog.isShowing());
            // The added sticker must show at the centre of stickerView.
            assertEquals(colour, canvasPixel(stickerView, 0));
        }
    }

    /** The sticker dialog's grid, once the main looper has laid it out. */
    public static GridView stickerGrid(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) dialog.findViewById(R.id.gristickers);
    }

    /** Picks frame row of the frame list of either frame editor. */
    public static void pickFrame(Activity activity, int row) {
        // Opens the frame list, then clicks the given child of liouterlinsd.
        activity.findViewById(R.id.layoutchnge).performClick();
        ((ViewGroup) activity.findViewById(R.id.liouterlinsd)).getChildAt(row).performClick();
    }

    /**
     * Taps once at the centre of the canvas's frameRect, which lands in the slot of a one-slot
     * frame.
     */
    public static void tapCenter(EditorCanvasView canvas) {
        touch(canvas, canvas.frameRect.centerX(), canvas.frameRect.centerY());
    }

    /** Picks frame row 1, taps its slot and hands back the photo at path. */
    public static String photoInSlot(Activity activity, EditorCanvasView canvas, String path) throws Exception {
        // Frame row 1 has a single slot, so the photo lands in item 0.
        pickFrame(activity, 1);
        tapCenter(canvas);
        pick(activity, path);
        // Placing happens in the background, and the step ends when its progress dialog closes.
        awaitTask();
        return path;
    }

    /**
     * Draws the view at its laid-out size. A width or height of 0 makes createBitmap throw.
     */
    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The rendered canvas's pixel at the centre of its frame. */
    public static int centerPixel(EditorCanvasView canvas) {
        // The casts truncate frameRect's centre to whole pixels.
        return render(canvas).getPixel((int) canvas.frameRect.centerX(), (int) canvas.frameRect.centerY());
    }

    /** The rendered view's pixel dx to the right of its centre. */
    public static int canvasPixel(View view, int dx) {
        // Integer halves: for example, a width of 41 gives x 20 before dx is added.
        return render(view).getPixel(view.getWidth() / 2 + dx, view.getHeight() / 2);
    }

    /**
     * Returns the bitmap behind the view's drawable, which must be a BitmapDrawable or the cast
     * fails.
     */
    public static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    public static Bitmap shown(Activity activity, int id) {
        return shown((ImageView) activity.findViewById(id));
    }

    /** The view's rectangle in its window. */
    public static Rect bounds(View view) {
        // Position in window coordinates, so the rectangle can be compared with the root view's.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether the view shows whole inside its window. */
    public static boolean inWindow(View view) {
        // isShown requires the view and all its ancestors to be visible, and contains requires the
        // whole rectangle to fit.
        return view.isShown() && bounds(view.getRootView()).contains(bounds(view));
    }

    /** The width of text drawn at the frame editors' 35 dp in the font at the asset path. */
    public static int textWidth(Activity activity, String text, String fontPath) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 35 dp is converted to pixels with the display density and truncated to an int before it
        // is used.
        paint.setTextSize((int) (35 * activity.getResources().getDisplayMetrics().density));
        paint.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontPath));
        // ceil rounds a fractional width up; for example, 101.2 becomes 102.
        return (int) Math.ceil(paint.measureText(text));
    }

    /** Every pixel of the bitmap, row by row. */
    public static int[] pixels(Bitmap bitmap) {
        int[] out = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs the rows with no gaps.
        bitmap.getPixels(out, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return out;
    }

    /**
     * The pixel at the integer-halved centre; a 40 x 30 bitmap gives (20, 15).
     */
    public static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
