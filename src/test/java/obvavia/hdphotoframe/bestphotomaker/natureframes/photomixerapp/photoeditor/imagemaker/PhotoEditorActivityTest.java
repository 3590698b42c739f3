package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Waits for the photo task just started: its progress dialog, the latest dialog, closes once the
     * task has placed the photo.
     */
    static void awaitTask() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        Screens.await(() -> !progress.isShowing());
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

    private void tapCenter() {
        touch(canvas, canvas.frameRect.centerX(), canvas.frameRect.centerY());
    }

    private int centerPixel() {
        return render(canvas).getPixel((int) canvas.frameRect.centerX(), (int) canvas.frameRect.centerY());
    }

    /** Answers the activity's next start request, which must be for screen, with RESULT_OK and data. */
    private Intent answer(Class<?> screen, Intent data) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        return request;
    }

    /** Picks frame row 1, taps its slot and hands back the photo at path. */
    private String photoInSlot(String path) throws Exception {
        pickFrame(1);
        tapCenter();
        answer(PhotoPickerActivity.class, new Intent().putExtra("path", path));
        awaitTask();
        return path;
    }

    /** A photo on external storage, red on its left half and blue on its right. */
    static String halves() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Presses OK on the colour picker that is showing, which keeps its starting red. */
    static void pickerOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        photoInSlot(Screens.writePng("photo.png", Color.BLUE));
        assertEquals(Color.BLUE, centerPixel());
    }

    @Test
    public void anotherFrameTakesThePlacedPhotoIntoItsSlot() throws Exception {
        photoInSlot(Screens.writePng("photo.png", Color.BLUE));
        pickFrame(3);
        assertEquals(1, canvas.getImages().size());
        assertEquals(Color.BLUE, centerPixel());
    }

    @Test
    public void effectOpensTheEffectScreenOnThePhotoAndItsResultReplacesIt() throws Exception {
        String photo = photoInSlot(Screens.writePng("photo.png", Color.BLUE));
        tapCenter();
        ShadowDialog.getLatestDialog().findViewById(R.id.dotabdilogs).performClick();
        String result = Screens.writePng("effect.png", Color.GREEN);
        Intent effect = answer(fitersXpoetrasajp1.class, new Intent().putExtra("savepath", result));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        awaitTask();
        assertEquals(result, canvas.getImages().get(0).getPath());
        assertEquals(1, canvas.getImages().size());
        assertEquals(Color.GREEN, centerPixel());
    }

    @Test
    public void replacePutsTheNewlyPickedPhotoInTheSlot() throws Exception {
        photoInSlot(Screens.writePng("photo.png", Color.BLUE));
        tapCenter();
        ShadowDialog.getLatestDialog().findViewById(R.id.phtooreplces).performClick();
        String other = Screens.writePng("other.png", Color.YELLOW);
        answer(PhotoPickerActivity.class, new Intent().putExtra("path", other));
        awaitTask();
        assertEquals(other, canvas.getImages().get(0).getPath());
        assertEquals(Color.YELLOW, centerPixel());
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        String photo = photoInSlot(halves());
        tapCenter();
        ShadowDialog.getLatestDialog().findViewById(R.id.fliperliouter).performClick();
        Screens.await(() -> "Flip Photo Successfully !!".equals(ShadowToast.getTextOfLatestToast()));
        ImageItem flipped = canvas.getImages().get(0);
        assertFalse(photo.equals(flipped.getPath()));
        assertEquals(Color.BLUE, flipped.getBitmap().getPixel(1, 15));
        assertEquals(Color.RED, flipped.getBitmap().getPixel(flipped.getBitmap().getWidth() - 2, 15));
    }

    @Test
    public void cancelClosesThePhotoDialogAndKeepsThePhoto() throws Exception {
        String photo = photoInSlot(Screens.writePng("photo.png", Color.BLUE));
        tapCenter();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.canslfotos).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(photo, canvas.getImages().get(0).getPath());
    }

    @Test
    public void textDialogStylesTheTextAndOkAddsIt() {
        activity.findViewById(R.id.txtfonttsd).performClick();
        ShadowTextView text = activity.textView;
        activity.colorOkIcon.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        text.setText("Hi");

        Typeface before = text.getTypeface();
        activity.styleIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.fontGrid.getChildAt(1).performClick();
        assertNotSame(before, text.getTypeface());

        activity.textColorIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.colorListGrid.getChildAt(4).performClick();
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());

        activity.backColorIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.colorGridView.getChildAt(5).performClick();
        ((SeekBar) activity.fontDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals((StickerData.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());

        activity.shadowIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.oldStyleGridView.getChildAt(6).performClick();
        ((SeekBar) activity.fontDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals((StickerData.colors[6] & 0xFFFFFF) | 0x64000000, text.getShadowColor());

        activity.textIcon.performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        activity.colorOkIcon.performClick();
        assertFalse(activity.fontDialog.isShowing());
        assertEquals(1, canvas.getImages().size());
    }

    @Test
    public void quickTextAddsTheTypedText() {
        activity.findViewById(R.id.btnimgesd).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, canvas.getImages().size());
        ((EditText) activity.findViewById(R.id.edioborxs)).setText("Hello");
        activity.findViewById(R.id.btnimgesd).performClick();
        assertTrue(canvas.getImages().get(0) instanceof TextItem);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edfiotssd).getVisibility());
    }

    @Test
    public void textureAndColourFillCoverThePage() {
        activity.findViewById(R.id.imgnbareks).performClick();
        ViewGroup textures = (ViewGroup) activity.findViewById(R.id.liidsrey);
        textures.getChildAt(5).performClick();
        int tile = BitmapFactory.decodeResource(activity.getResources(), EditorApp.textureResIds[5]).getPixel(0, 0);
        assertEquals(tile, centerPixel());
        textures.getChildAt(0).performClick();
        pickerOk();
        assertEquals(Color.RED, centerPixel());
    }

    @Test
    public void freehandDrawsInThePickedColourAndSize() {
        activity.findViewById(R.id.photofilter).performClick();
        activity.findViewById(R.id.sshoeimgers).performClick();
        ((SeekBar) activity.findViewById(R.id.skbartxts)).setProgress(30);
        activity.findViewById(R.id.sectats).performClick();
        pickerOk();
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(activity).getInt("color_1", 0));
        touch(canvas, 50, 200, 150, 200, 250, 200);
        Bitmap screen = render(canvas);
        assertEquals(Color.RED, screen.getPixel(150, 212));
        assertTrue(screen.getPixel(150, 220) != Color.RED);
    }

    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
        photoInSlot(Screens.writePng("photo.png", Color.BLUE));
        activity.findViewById(R.id.svacratoins).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File[] saved = new File(AppConfig.workPath).listFiles((dir, name) -> name.endsWith(".PNG"));
        assertEquals(1, saved.length);
        assertEquals(saved[0].getPath(), activity.getSharedPreferences("myshare", 0).getString("path", null));
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(canvas.getWidth(), image.getWidth());
        assertEquals(canvas.getHeight(), image.getHeight());
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }

    @Test
    public void saveWithAnEmptySlotOnlyToasts() {
        pickFrame(1);
        activity.findViewById(R.id.svacratoins).performClick();
        assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(AppConfig.workPath).listFiles((dir, name) -> name.endsWith(".PNG")).length);
    }

    @Test
    public void aStickerFromACategoryIsAddedAndRemoved() {
        activity.findViewById(R.id.imstickerts).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.imgstcka8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) stickers.findViewById(R.id.gristickers);
        assertEquals(StickerData.shapeIds[1], grid.getChildAt(1).getId());
        grid.getChildAt(1).performClick();
        assertFalse(stickers.isShowing());
        assertTrue(canvas.getImages().get(0).isSticker());

        PhotoEditorActivityTest.touch(canvas, canvas.frameRect.centerX(), canvas.frameRect.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.okayimgs).performClick();
        assertEquals(0, canvas.getImages().size());
    }
}
