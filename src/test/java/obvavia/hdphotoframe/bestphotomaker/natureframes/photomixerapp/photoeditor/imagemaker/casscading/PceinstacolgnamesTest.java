/*
 * Exercises the square editor Pceinstacolgnames under Robolectric with native graphics, checking
 * shown bitmaps, view sizes, canvas pixels, toasts and started activities. Each test resets
 * AppConfig and hands over a 50 x 50 placeholder before setup, then picks a 40 x 30 blue PNG
 * through the Screens helpers where it needs a photo. Views are found by id: Cascadingimgnumber7
 * shows the picked photo, Cascadingimgnumber1 its blurred backdrop and cassimgviewinsqre the
 * framed copy. The centre pixel of each tells which image is in place.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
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
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PceinstacolgnamesTest {
    /**
     * Rebuilt in the first test to check a start whose pick is cancelled.
     */
    private Pceinstacolgnames activity;
    private String photo;

    @Before
    public void start() throws Exception {
        // As home does before it starts the editor: the placeholder the editor shows until a pick.
        AppConfig.reset();
        BitmapHolder.backgroundBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(Pceinstacolgnames.class).setup().get();
        // Solid blue, so a centre pixel of Color.BLUE proves the picked photo is the one shown.
        photo = Screens.writePng("photo.png", Color.BLUE);
    }

    /**
     * The backdrop view and stickerView are both as tall as the screen is wide, which makes the
     * canvas square.
     */
    @Test
    public void startPicksThePhotoAndShowsItOverItsBlurredCopyInTheSquare() {
        Screens.pick(activity, photo);
        assertEquals(Color.BLUE, Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber7)));
        // The blur works on a copy at 40 % of the 40 x 30 photo.
        assertEquals(16, Screens.shown(activity, R.id.Cascadingimgnumber1).getWidth());
        assertEquals(12, Screens.shown(activity, R.id.Cascadingimgnumber1).getHeight());
        int side = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(side, activity.findViewById(R.id.Cascadingimgnumber1).getHeight());
        assertEquals(side, activity.stickerView.getHeight());

        // A cancelled first pick leaves nothing to edit, so the new editor must finish.
        activity = Robolectric.buildActivity(Pceinstacolgnames.class).setup().get();
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * The texture button is opened and the looper idled so the bar is laid out before
     * Screens.release drags it. Releasing at full width sets blurRadius to 25 and rebuilds both
     * the backdrop and the frame. Releasing at 0 shows BitmapHolder.backgroundBitmap itself, with
     * radius 1.
     */
    @Test
    public void releasingTheBlurBarReblursTheBackdropAndReappliesTheFrame() {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.teturetouch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = activity.findViewById(R.id.secondskbarcadcading);
        Bitmap backdrop = Screens.shown(activity, R.id.Cascadingimgnumber1);
        Bitmap frame = Screens.shown(activity, R.id.cassimgviewinsqre);
        Screens.release(bar, bar.getWidth());
        assertEquals(25, activity.blurRadius);
        assertNotSame(backdrop, Screens.shown(activity, R.id.Cascadingimgnumber1));
        assertEquals(16, Screens.shown(activity, R.id.Cascadingimgnumber1).getWidth());
        assertNotSame(frame, Screens.shown(activity, R.id.cassimgviewinsqre));

        Screens.release(bar, 0);
        assertSame(BitmapHolder.backgroundBitmap, Screens.shown(activity, R.id.Cascadingimgnumber1));
        assertEquals(1, activity.blurRadius);
    }

    /**
     * The shape button reveals styleincluder, and frame 3 yields an image the size of large
     * drawable 3, opaque at its centre. Swatch 2 must then colour the left-edge pixel halfway down
     * as Color.parseColor(ImageAssets.colors[2]), compared without alpha.
     */
    @Test
    public void aFrameCutsTheBlurredPhotoToItsShapeAndASwatchColoursItsOutline() {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.imgclickshape).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.styleincluder).getVisibility());
        Screens.tap(activity.findViewById(R.id.secondlinoouterfrmas), 3);
        Bitmap shape = BitmapFactory.decodeResource(activity.getResources(), ImageAssets.bigDrawables[3]);
        Bitmap framed = Screens.shown(activity, R.id.cassimgviewinsqre);
        assertEquals(shape.getWidth(), framed.getWidth());
        assertEquals(0xFF, Color.alpha(Screens.centre(framed)));
        // Outside the shape only the outline's glow shows, white at first.
        assertEquals(0xFFFFFF, framed.getPixel(0, shape.getHeight() / 2) & 0xFFFFFF);

        Screens.tap(activity.findViewById(R.id.liouterfrmas), 2);
        assertEquals(Color.parseColor(ImageAssets.colors[2]) & 0xFFFFFF, Screens.shown(activity, R.id.cassimgviewinsqre).getPixel(0, shape.getHeight() / 2) & 0xFFFFFF);
    }

    @Test
    public void aStickerFromEachCategoryIsAdded() throws Exception {
        Screens.addAStickerFromEachCategory(activity, activity.stickerView);
    }

    /**
     * Font cell 1 swaps the typeface, and text colour cell 4 applies that StickerData colour. Text
     * colour cell 0 and cell 1 of the background and shadow grids go through a picker the helper
     * answers with red. The bars then set the alpha byte: 128 gives 0x80FF0000 and 100 gives
     * 0x64FF0000.
     */
    @Test
    public void textDialogTabsStyleTheText() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        ShadowTextView text = activity.textEditor;
        Typeface before = text.getTypeface();
        activity.fontButton.performClick();
        Screens.tap(activity.fontGrid, 1);
        assertNotSame(before, text.getTypeface());

        activity.textColorButton.performClick();
        Screens.tap(activity.textColorGrid, 4);
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());
        Screens.tap(activity.textColorGrid, 0);
        Screens.pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());

        // The second cell of the background and shadow grids opens the picker too.
        activity.backColorButton.performClick();
        Screens.tap(activity.backgroundColorGrid, 1);
        Screens.pickerOk();
        ((SeekBar) activity.editDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals(0x80FF0000, ((ColorDrawable) text.getBackground()).getColor());
        // The first cell, none, clears the background whatever the alpha bar showed.
        Screens.tap(activity.backgroundColorGrid, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        activity.shadowColorButton.performClick();
        Screens.tap(activity.shadowColorGrid, 1);
        Screens.pickerOk();
        ((SeekBar) activity.editDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals(0x64FF0000, text.getShadowColor());
        // Shadow cell 0 clears the shadow, whatever the shadow bar was set to.
        Screens.tap(activity.shadowColorGrid, 0);
        assertEquals(Color.TRANSPARENT, text.getShadowColor());

        // Alignment advances on each click, so this array order must match the cycle left, right,
        // centre.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int gravity : gravities) {
            activity.alignButton.performClick();
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    /**
     * OK with no text only toasts and keeps the dialog showing. With text and background swatch 5,
     * it closes the dialog and that colour appears at canvas offset -60.
     */
    @Test
    public void okAddsTheTextAsAStickerAndEmptyTextOnlyToasts() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        activity.okButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.editDialog.isShowing());

        activity.textEditor.setText("Hi");
        activity.backColorButton.performClick();
        Screens.tap(activity.backgroundColorGrid, 5);
        activity.okButton.performClick();
        assertFalse(activity.editDialog.isShowing());
        assertEquals(StickerData.colors[5], Screens.canvasPixel(activity.stickerView, -60));
    }

    /**
     * The effect screen gets the picked path as inputpath, and the PNG at its savepath replaces
     * the shown photo.
     */
    @Test
    public void effectOpensTheEffectScreenOnThePhotoAndItsResultReplacesIt() throws Exception {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.effecttouch).performClick();
        Intent effect = Screens.answer(activity, fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", Screens.writePng("effect.png", Color.GREEN)));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber7)));
    }

    /**
     * Unlike the first pick, a cancelled replacement keeps the editor and the blue photo. A yellow
     * pick then replaces the photo and builds a new backdrop.
     */
    @Test
    public void replacePhotoKeepsItOnCancelAndTakesTheNewPick() throws Exception {
        Screens.pick(activity, photo);
        Bitmap backdrop = Screens.shown(activity, R.id.Cascadingimgnumber1);
        activity.findViewById(R.id.cloclickimgvw).performClick();
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertEquals(Color.BLUE, Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber7)));
        activity.findViewById(R.id.cloclickimgvw).performClick();
        Screens.pick(activity, Screens.writePng("other.png", Color.YELLOW));
        assertEquals(Color.YELLOW, Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber7)));
        assertNotSame(backdrop, Screens.shown(activity, R.id.Cascadingimgnumber1));
    }

    /**
     * The save result arrives after the click returns, hence the wait. The PNG under
     * AppConfig.workPath matches stickerView in both width and height and shows blue at its
     * centre. Its bottom-right pixel must equal a fixed opaque value.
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
        assertEquals(activity.stickerView.getHeight(), image.getHeight());
        assertEquals(Color.BLUE, Screens.centre(image));
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }
}
