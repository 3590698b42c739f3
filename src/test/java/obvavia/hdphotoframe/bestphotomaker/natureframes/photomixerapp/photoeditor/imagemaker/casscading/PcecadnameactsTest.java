/*
 * Drives the cascading editor Pcecadnameacts under Robolectric with native graphics, and checks
 * what a user would see rather than internal calls. Every test resets AppConfig and hands over a
 * 20 x 20 placeholder in BitmapHolder.backgroundBitmap before setup. It then usually picks a 40 x
 * 30 blue PNG through the Screens helpers, which answer the photo picker the editor opens at
 * start. Assertions read shown bitmaps, view sizes and translations, pixels drawn on stickerView,
 * toasts and the next started activity. They therefore rely on layout having run, with the main
 * looper idled where a change is not yet visible.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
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
    /**
     * The editor under test; the first test replaces it with a fresh one to check a start whose
     * pick is cancelled.
     */
    private Pcecadnameacts activity;
    /**
     * Path of the blue PNG; the effect test expects exactly this path passed on as inputpath.
     */
    private String photo;

    /** Starts the editor as home does: a reset and the background bitmap handed over. */
    @Before
    public void start() throws Exception {
        // Reset before every build so each test starts from the same configuration.
        AppConfig.reset();
        // Set before building, because setup runs the editor's creation and the hand-over has to
        // be in place by then.
        BitmapHolder.backgroundBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
        // A solid blue photo makes a centre pixel of Color.BLUE direct proof that the picked photo
        // is the one shown.
        photo = Screens.writePng("photo.png", Color.BLUE);
    }

    /**
     * The five cascade squares from largest to smallest, in the order the tests index them by i.
     */
    private ImageView[] squares() {
        return new ImageView[] {activity.cascadeImage1, activity.cascadeImage2, activity.cascadeImage3, activity.cascadeImage4, activity.cascadeImage5};
    }

    /**
     * The 40 x 30 photo is blurred from a 40 % copy, 16 x 12, and all five squares share that one
     * bitmap. Square i is expected at width*(100-10*i)/100, so a 480-pixel stickerView gives 480,
     * 432, 384, 336 and 288, with the centre photo at half the width.
     */
    @Test
    public void startShowsThePickedPhotoInTheCentreOverItsBlurredSquaresAndGesturesMoveIt() {
        Screens.pick(activity, photo);
        Bitmap blurred = Screens.shown(activity.cascadeImage1);
        assertEquals(16, blurred.getWidth());
        assertEquals(12, blurred.getHeight());
        int width = activity.stickerView.getWidth();
        for (int i = 0; i < 5; i++) {
            assertSame(blurred, Screens.shown(squares()[i]));
            assertEquals(width * (100 - 10 * i) / 100, squares()[i].getWidth());
        }
        assertEquals(width / 2, activity.cascadingView.getWidth());
        assertEquals(Color.BLUE, Screens.centre(Screens.shown(activity.cascadingView)));

        // A drag from (10,10) to (40,30) moves the centre view by the same 30 and 20 pixels,
        // allowing one pixel for rounding.
        Screens.touch(activity.cascadingView, 10, 10, 40, 30);
        assertEquals(30, activity.cascadingView.getTranslationX(), 1);
        assertEquals(20, activity.cascadingView.getTranslationY(), 1);

        // A new editor whose first pick is cancelled has no photo to edit, so it must finish.
        activity = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * Idling the main looper lets pending layout settle before each control is checked to lie
     * within the window.
     */
    @Test
    public void everyControlShowsInsideTheWindow() {
        Screens.pick(activity, photo);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.savephototouch, R.id.firstcascadingskbar, R.id.secondskbarcadcading, R.id.teturetouch,
                R.id.stickertouch, R.id.textimgviewtouch, R.id.effecttouch, R.id.imgclickshape, R.id.cloclickimgvw}) {
            assertTrue(Screens.inWindow(activity.findViewById(id)));
        }
    }

    @Test
    public void aDragOnAStickerOverThePhotoMovesTheStickerAndOneOffItMovesThePhoto() {
        Screens.pick(activity, photo);
        // Opens the first sticker category and picks its second sticker; that sticker's decoded
        // centre colour is the pixel expected later.
        Dialog dialog = Screens.stickerDialog(activity, R.id.stickertouch, R.id.imgstcka1);
        Screens.stickerGrid(dialog).getChildAt(1).performClick();
        int colour = Screens.centre(BitmapFactory.decodeResource(activity.getResources(), StickerData.stickers[1]));
        float centre = activity.stickerView.getWidth() / 2f;
        // The drag starts on the new sticker at the centre and ends 60 pixels right, so the
        // sticker moves while the photo stays at translation 0. The canvas then shows the sticker
        // colour at offset 60 and blue photo at 0.
        Screens.touch(activity.stickerView, centre, centre, centre + 30, centre, centre + 60, centre);
        assertEquals(0, activity.cascadingView.getTranslationX(), 0);
        assertEquals(colour, Screens.canvasPixel(activity.stickerView, 60));
        assertEquals(Color.BLUE, Screens.canvasPixel(activity.stickerView, 0));

        // The same start point is now off the moved sticker, so this 10, 20 drag moves the photo
        // instead.
        Screens.touch(activity.stickerView, centre, centre, centre + 10, centre + 20);
        assertEquals(10, activity.cascadingView.getTranslationX(), 1);
        assertEquals(20, activity.cascadingView.getTranslationY(), 1);
    }

    /**
     * Shape thumbnail 1 gives an image the size of large drawable 1, transparent at its corner and
     * opaque in the middle. After shape 3, glow swatches 2 and 4 turn the pixel at (3, 32) red and
     * then blue. Alpha is masked off because the glow is only partly opaque.
     */
    @Test
    public void aShapeThumbnailClipsThePhotoAndASwatchColoursItsGlow() {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.teturetouch).performClick();
        Screens.tap(activity.findViewById(R.id.secondlinoouterfrmas), 1);
        Bitmap shape = Screens.shown(activity.shapeView);
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), ImageAssets.bigDrawables[1]).getWidth(), shape.getWidth());
        assertEquals(0, Color.alpha(shape.getPixel(0, 0)));
        assertEquals(255, Color.alpha(Screens.centre(shape)));

        Screens.tap(activity.findViewById(R.id.secondlinoouterfrmas), 3);
        activity.findViewById(R.id.imgclickshape).performClick();
        Screens.tap(activity.findViewById(R.id.liouterfrmas), 2);
        int glow = Screens.shown(activity.shapeView).getPixel(3, 32);
        assertTrue(Color.alpha(glow) > 0);
        assertEquals(Color.RED, glow | 0xFF000000);
        Screens.tap(activity.findViewById(R.id.liouterfrmas), 4);
        assertEquals(Color.BLUE, Screens.shown(activity.shapeView).getPixel(3, 32) | 0xFF000000);
    }

    /**
     * Spacing progress 2 shrinks each step from 10 % to 6 % of the width, so square 2 is at 94 %
     * and the centre and cascadeLayout6 are at 70 %. Blur reacts on release: a new value builds a
     * fresh 16-pixel-wide blur and a new shape image. Progress 0 shows
     * BitmapHolder.backgroundBitmap itself, with blurRadius held at 1.
     */
    @Test
    public void theSpacingBarResizesTheSquaresAndTheBlurBarReblursThem() {
        Screens.pick(activity, photo);
        int width = activity.stickerView.getWidth();
        ((SeekBar) activity.findViewById(R.id.firstcascadingskbar)).setProgress(2);
        // Sizes are read only after idling the looper, which lets the new spacing reach layout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(width * 94 / 100, activity.cascadeImage2.getWidth());
        assertEquals(width * 70 / 100, activity.cascadingView.getWidth());
        assertEquals(width * 70 / 100, activity.cascadeLayout6.getWidth());

        SeekBar blur = (SeekBar) activity.findViewById(R.id.secondskbarcadcading);
        Bitmap blurred = Screens.shown(activity.cascadeImage1);
        Bitmap shape = Screens.shown(activity.shapeView);
        blur.setProgress(10);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand to
        // trigger the reblur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotSame(blurred, Screens.shown(activity.cascadeImage1));
        assertNotSame(shape, Screens.shown(activity.shapeView));
        assertEquals(16, Screens.shown(activity.cascadeImage1).getWidth());
        for (ImageView square : squares()) {
            assertSame(Screens.shown(activity.cascadeImage1), Screens.shown(square));
        }
        blur.setProgress(0);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertSame(BitmapHolder.backgroundBitmap, Screens.shown(activity.cascadeImage5));
        assertEquals(1, activity.blurRadius);
    }

    @Test
    public void aStickerFromEachCategoryIsAdded() throws Exception {
        Screens.addAStickerFromEachCategory(activity, activity.stickerView);
    }

    /**
     * Opening the text dialog shows the soft keyboard, and the keyboard tab hides it. The bars set
     * the alpha byte over the swatch colour: shadow progress 100 gives 0x64 and background
     * progress 128 gives 0x80. Text colour cell 0 opens a picker whose OK the helper answers with
     * red.
     */
    @Test
    public void textDialogTabsStyleTheTextAndOkAddsIt() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.keyboardImage.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        Typeface before = activity.textView.getTypeface();
        activity.fontImage.performClick();
        Screens.tap(activity.fontGrid, 1);
        assertNotSame(before, activity.textView.getTypeface());

        activity.textColorImage.performClick();
        Screens.tap(activity.textColorGrid, 4);
        assertEquals(StickerData.colors[4], activity.textView.getCurrentTextColor());
        Screens.tap(activity.textColorGrid, 0);
        Screens.pickerOk();
        assertEquals(Color.RED, activity.textView.getCurrentTextColor());

        activity.shadowColorImage.performClick();
        Screens.tap(activity.shadowColorGrid, 6);
        ((SeekBar) activity.textDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals((StickerData.colors[6] & 0xFFFFFF) | 0x64000000, activity.textView.getShadowColor());
        Screens.tap(activity.shadowColorGrid, 0);
        assertEquals(Color.TRANSPARENT, activity.textView.getShadowColor());

        // Each click advances the alignment, so the expected order left, right, centre must match
        // that cycle.
        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            activity.textAlignImage.performClick();
            assertEquals(gravity, activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        // With empty text, OK only toasts. Once text is set, OK closes the dialog and swatch 5
        // shows as the text sticker's colour at canvas offset -60.
        activity.confirmImage.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        activity.textView.setText("Hi");
        activity.backgroundColorImage.performClick();
        Screens.tap(activity.backgroundColorGrid, 5);
        ((SeekBar) activity.textDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals((StickerData.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) activity.textView.getBackground()).getColor());
        // The first cell, none, clears the background whatever the alpha bar showed.
        Screens.tap(activity.backgroundColorGrid, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.textView.getBackground()).getColor());
        Screens.tap(activity.backgroundColorGrid, 5);
        activity.confirmImage.performClick();
        assertFalse(activity.textDialog.isShowing());
        assertEquals(StickerData.colors[5], Screens.canvasPixel(activity.stickerView, -60));
    }

    /**
     * The effect screen receives the current photo path as inputpath, and the PNG at its savepath
     * becomes the centre image. Cancelling a replacement keeps the editor open, unlike a cancelled
     * first pick. A new yellow pick replaces the centre image and rebuilds the blurred squares.
     */
    @Test
    public void effectAndReplaceChangeTheCentrePhoto() throws Exception {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.effecttouch).performClick();
        Intent effect = Screens.answer(activity, fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", Screens.writePng("effect.png", Color.GREEN)));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, Screens.centre(Screens.shown(activity.cascadingView)));

        activity.findViewById(R.id.cloclickimgvw).performClick();
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        Bitmap blurred = Screens.shown(activity.cascadeImage1);
        activity.findViewById(R.id.cloclickimgvw).performClick();
        Screens.pick(activity, Screens.writePng("other.png", Color.YELLOW));
        assertEquals(Color.YELLOW, Screens.centre(Screens.shown(activity.cascadingView)));
        assertNotSame(blurred, Screens.shown(activity.cascadeImage1));
    }

    /**
     * Saving completes after the click returns, so the test waits for the share screen before
     * reading the path stored under myshare. The PNG lies under AppConfig.workPath, is as wide as
     * stickerView and shows blue at its centre. Its bottom-right pixel must equal a fixed opaque
     * value.
     */
    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.savephototouch).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String path = activity.getSharedPreferences("myshare", 0).getString("path", null);
        assertTrue(path.startsWith(AppConfig.workPath + "/"));
        Bitmap image = BitmapFactory.decodeFile(path);
        assertEquals(activity.stickerView.getWidth(), image.getWidth());
        assertEquals(Color.BLUE, Screens.centre(image));
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }
}
