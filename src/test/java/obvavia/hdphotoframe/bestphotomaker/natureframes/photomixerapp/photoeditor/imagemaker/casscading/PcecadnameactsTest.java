package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.CreationsActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoPickerActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Screens;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcecadnameactsTest {
    private Pcecadnameacts activity;
    private String photo;

    /** Starts the editor as home does: a reset and the background bitmap handed over. */
    @Before
    public void start() throws Exception {
        AppConfig.reset();
        BitmapHolder.backgroundBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
        photo = Screens.writePng("photo.png", Color.BLUE);
    }

    /** Answers the activity's next start request, which must be for screen. */
    private Intent answer(Class<?> screen, int result, Intent data) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, result, data);
        return request;
    }

    private void pick(String path) {
        answer(PhotoPickerActivity.class, Activity.RESULT_OK, new Intent().putExtra("path", path));
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void tap(View view, int cell) {
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) view).getChildAt(cell).performClick();
    }

    private ImageView[] squares() {
        return new ImageView[] {activity.cascadeImage1, activity.cascadeImage2, activity.cascadeImage3, activity.cascadeImage4, activity.cascadeImage5};
    }

    @Test
    public void startShowsThePickedPhotoInTheCentreOverItsBlurredSquaresAndGesturesMoveIt() {
        pick(photo);
        Bitmap blurred = shown(activity.cascadeImage1);
        assertEquals(16, blurred.getWidth());
        assertEquals(12, blurred.getHeight());
        int width = activity.stickerView.getWidth();
        for (int i = 0; i < 5; i++) {
            assertSame(blurred, shown(squares()[i]));
            assertEquals(width * (100 - 10 * i) / 100, squares()[i].getWidth());
        }
        assertEquals(width / 2, activity.cascadingView.getWidth());
        assertEquals(Color.BLUE, centre(shown(activity.cascadingView)));

        long time = SystemClock.uptimeMillis();
        activity.cascadingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.cascadingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 40, 30, 0));
        activity.cascadingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 40, 30, 0));
        assertEquals(30, activity.cascadingView.getTranslationX(), 1);
        assertEquals(20, activity.cascadingView.getTranslationY(), 1);

        activity = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
        answer(PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShapeThumbnailClipsThePhotoAndASwatchColoursItsGlow() {
        pick(photo);
        activity.findViewById(R.id.teturetouch).performClick();
        tap(activity.findViewById(R.id.secondlinoouterfrmas), 1);
        Bitmap shape = shown(activity.effectImageView);
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), ImageAssets.bigDrawables[1]).getWidth(), shape.getWidth());
        assertEquals(0, Color.alpha(shape.getPixel(0, 0)));
        assertEquals(255, Color.alpha(centre(shape)));

        tap(activity.findViewById(R.id.secondlinoouterfrmas), 3);
        activity.findViewById(R.id.imgclickshape).performClick();
        tap(activity.findViewById(R.id.liouterfrmas), 2);
        int glow = shown(activity.effectImageView).getPixel(3, 32);
        assertTrue(Color.alpha(glow) > 0);
        assertEquals(Color.RED, glow | 0xFF000000);
        tap(activity.findViewById(R.id.liouterfrmas), 4);
        assertEquals(Color.BLUE, shown(activity.effectImageView).getPixel(3, 32) | 0xFF000000);
    }

    @Test
    public void theSpacingBarResizesTheSquaresAndTheBlurBarReblursThem() {
        pick(photo);
        int width = activity.stickerView.getWidth();
        ((SeekBar) activity.findViewById(R.id.firstcascadingskbar)).setProgress(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(width * 94 / 100, activity.cascadeImage2.getWidth());
        assertEquals(width * 70 / 100, activity.cascadingView.getWidth());
        assertEquals(width * 70 / 100, activity.cascadeLayout6.getWidth());

        SeekBar blur = (SeekBar) activity.findViewById(R.id.secondskbarcadcading);
        Bitmap blurred = shown(activity.cascadeImage1);
        Bitmap shape = shown(activity.effectImageView);
        blur.setProgress(10);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotSame(blurred, shown(activity.cascadeImage1));
        assertNotSame(shape, shown(activity.effectImageView));
        assertEquals(16, shown(activity.cascadeImage1).getWidth());
        for (ImageView square : squares()) {
            assertSame(shown(activity.cascadeImage1), shown(square));
        }
        blur.setProgress(0);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertSame(BitmapHolder.backgroundBitmap, shown(activity.cascadeImage5));
        assertEquals(1, activity.blurRadius);
    }

    @Test
    public void aStickerFromEachCategoryIsAdded() throws Exception {
        int[] buttons = {R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7};
        int[][] categories = {StickerData.stickers, StickerData.shapeIds, StickerData.frameIds, StickerData.presetFour, StickerData.presetFive};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(R.id.stickertouch).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(buttons[i]).performClick();
            GridView grid = (GridView) dialog.findViewById(R.id.gristickers);
            int colour = centre(BitmapFactory.decodeResource(activity.getResources(), categories[i][1]));
            shadowOf(Looper.getMainLooper()).idle();
            ImageView cell = (ImageView) grid.getChildAt(1);
            Screens.await(() -> centre(shown(cell)) == colour);
            assertEquals(categories[i][1], cell.getId());
            cell.performClick();
            assertFalse(dialog.isShowing());
            assertEquals(colour, canvasPixel(0));
        }
    }

    /** The rendered canvas's pixel dx to the right of its centre. */
    private int canvasPixel(int dx) {
        View view = activity.stickerView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2 + dx, view.getHeight() / 2);
    }

    @Test
    public void textDialogTabsStyleTheTextAndOkAddsIt() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.colorImageA.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        Typeface before = activity.textView.getTypeface();
        activity.styleImage.performClick();
        tap(activity.textGrid, 1);
        assertNotSame(before, activity.textView.getTypeface());

        activity.textColorImage.performClick();
        tap(activity.colorOldGrid, 4);
        assertEquals(StickerData.colors[4], activity.textView.getCurrentTextColor());
        tap(activity.colorOldGrid, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, activity.textView.getCurrentTextColor());

        activity.shadowColorImage.performClick();
        tap(activity.oldStyleGrid, 6);
        ((SeekBar) activity.textDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals((StickerData.colors[6] & 0xFFFFFF) | 0x64000000, activity.textView.getShadowColor());

        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            activity.textAlignImage.performClick();
            assertEquals(gravity, activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        activity.colorImageB.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        activity.textView.setText("Hi");
        activity.backgroundColorImage.performClick();
        tap(activity.colorGrid, 5);
        ((SeekBar) activity.textDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals((StickerData.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) activity.textView.getBackground()).getColor());
        tap(activity.colorGrid, 5);
        activity.colorImageB.performClick();
        assertFalse(activity.textDialog.isShowing());
        assertEquals(StickerData.colors[5], canvasPixel(-60));
    }

    @Test
    public void effectAndReplaceChangeTheCentrePhoto() throws Exception {
        pick(photo);
        activity.findViewById(R.id.effecttouch).performClick();
        Intent effect = answer(fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", Screens.writePng("effect.png", Color.GREEN)));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, centre(shown(activity.cascadingView)));

        activity.findViewById(R.id.cloclickimgvw).performClick();
        answer(PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        Bitmap blurred = shown(activity.cascadeImage1);
        activity.findViewById(R.id.cloclickimgvw).performClick();
        pick(Screens.writePng("other.png", Color.YELLOW));
        assertEquals(Color.YELLOW, centre(shown(activity.cascadingView)));
        assertNotSame(blurred, shown(activity.cascadeImage1));
    }

    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
        pick(photo);
        activity.findViewById(R.id.savephototouch).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String path = activity.getSharedPreferences("myshare", 0).getString("path", null);
        assertTrue(path.startsWith(AppConfig.workPath + "/"));
        Bitmap image = BitmapFactory.decodeFile(path);
        assertEquals(activity.stickerView.getWidth(), image.getWidth());
        assertEquals(Color.BLUE, centre(image));
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }
}
