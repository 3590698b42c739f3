/*
 * Tests the collage editor Pcescrapbokcollagenams under Robolectric with native graphics, through
 * the Screens helpers. Unlike the other two editor tests, setup already picks the 40 x 30 blue
 * PNG, so every test starts from a shown photo, its blurred backdrop and a square sticker canvas.
 * Only the first test builds a second editor, to check a cancelled first pick. The checks read
 * shown bitmaps, canvas pixels, toasts, the saved PNG and the next started activity.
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
import android.view.Gravity;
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
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcescrapbokcollagenamsTest {
    /**
     * Editor under test, already showing the blue photo once setup returns.
     */
    private Pcescrapbokcollagenams activity;
    private String photo;

    /** As home does, then the photo picked at start. */
    @Before
    public void start() throws Exception {
        AppConfig.reset();
        // Handed over before the build, since the editor is created during setup.
        BitmapHolder.backgroundBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
        photo = Screens.writePng("photo.png", Color.BLUE);
        // Picking here means no test sees this editor without a photo.
        Screens.pick(activity, photo);
    }

    /**
     * stickerView is as tall as the screen is wide, so the canvas is square.
     */
    @Test
    public void startShowsThePickedPhotoOverItsBlurredCopyAndAFirstCancelCloses() {
        assertEquals(Color.BLUE, Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber7)));
        // The blur works on a copy at 40 % of the 40 x 30 photo.
        assertEquals(16, Screens.shown(activity, R.id.Cascadingimgnumber1).getWidth());
        assertEquals(12, Screens.shown(activity, R.id.Cascadingimgnumber1).getHeight());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.stickerView.getHeight());

        // A new editor whose first pick is cancelled must finish.
        activity = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * Releasing at full width builds a new 16-pixel-wide backdrop from the 40 % copy. Releasing at
     * 0 shows BitmapHolder.backgroundBitmap itself and leaves blurLevel at 1.
     */
    @Test
    public void releasingTheBlurBarReblursTheBackdropAndAtZeroShowsThePhoto() {
        SeekBar bar = activity.findViewById(R.id.secondskbarcadcading);
        Bitmap backdrop = Screens.shown(activity, R.id.Cascadingimgnumber1);
        Screens.release(bar, bar.getWidth());
        assertNotSame(backdrop, Screens.shown(activity, R.id.Cascadingimgnumber1));
        assertEquals(16, Screens.shown(activity, R.id.Cascadingimgnumber1).getWidth());

        Screens.release(bar, 0);
        assertSame(BitmapHolder.backgroundBitmap, Screens.shown(activity, R.id.Cascadingimgnumber1));
        assertEquals(1, activity.blurLevel);
    }

    /**
     * Frame 3 gives an image the size of large drawable 3, opaque at its centre. The left edge
     * halfway down shows only the glow, white before any swatch is chosen, and is compared without
     * alpha.
     */
    @Test
    public void aFrameCutsTheBlurredPhotoToItsShapeWithAGlow() {
        Screens.tap(activity.findViewById(R.id.secondlinoouterfrmas), 3);
        Bitmap shape = BitmapFactory.decodeResource(activity.getResources(), ImageAssets.bigDrawables[3]);
        Bitmap framed = Screens.shown(activity, R.id.cassimgviewinsqre);
        assertEquals(shape.getWidth(), framed.getWidth());
        assertEquals(0xFF, Color.alpha(Screens.centre(framed)));
        assertEquals(0xFFFFFF, framed.getPixel(0, shape.getHeight() / 2) & 0xFFFFFF);
    }

    /**
     * Category imgstcka8 shows shapes. The wait lets cell 1's thumbnail reach the colour of
     * StickerData.shapeIds[1] before the click, after which the dialog closes and that colour sits
     * at the canvas centre.
     */
    @Test
    public void aStickerOfACategoryIsAdded() throws Exception {
        Dialog dialog = Screens.stickerDialog(activity, R.id.stickertouch, R.id.imgstcka8);
        int colour = Screens.centre(BitmapFactory.decodeResource(activity.getResources(), StickerData.shapeIds[1]));
        ImageView cell = (ImageView) Screens.stickerGrid(dialog).getChildAt(1);
        Screens.await(() -> Screens.centre(Screens.shown(cell)) == colour);
        cell.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(colour, Screens.canvasPixel(activity.stickerView, 0));
    }

    /**
     * Font cell 1 swaps the typeface, text colour cell 4 applies its StickerData colour, and cell
     * 0 opens a picker answered with red. Background and shadow cell 1 use the picker too, so red
     * with bar values 128 and 100 gives 0x80FF0000 and 0x64FF0000.
     */
    @Test
    public void textDialogStylesTheTextAndOkAddsItAsASticker() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        ShadowTextView text = activity.textInput;
        Typeface before = text.getTypeface();
        activity.fontTab.performClick();
        Screens.tap(activity.fontGrid, 1);
        assertNotSame(before, text.getTypeface());

        activity.textColorTab.performClick();
        Screens.tap(activity.textColorGrid, 4);
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());
        Screens.tap(activity.textColorGrid, 0);
        Screens.pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());

        activity.backgroundTab.performClick();
        Screens.tap(activity.backgroundColorGrid, 1);
        Screens.pickerOk();
        ((SeekBar) activity.textDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals(0x80FF0000, ((ColorDrawable) text.getBackground()).getColor());

        activity.shadowTab.performClick();
        Screens.tap(activity.shadowColorGrid, 1);
        Screens.pickerOk();
        ((SeekBar) activity.textDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals(0x64FF0000, text.getShadowColor());

        // Each alignTab click advances the alignment, so the expected order is left, right,
        // centre.
        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            activity.alignTab.performClick();
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        // Done with empty text only toasts. With text it closes the dialog, and swatch 5 backs the
        // text sticker seen at canvas offset -60.
        activity.doneTab.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        text.setText("Hi");
        activity.backgroundTab.performClick();
        Screens.tap(activity.backgroundColorGrid, 5);
        activity.doneTab.performClick();
        assertFalse(activity.textDialog.isShowing());
        assertEquals(StickerData.colors[5], Screens.canvasPixel(activity.stickerView, -60));
    }

    /**
     * The picked path goes to the effect screen as inputpath, and the returned savepath replaces
     * the shown photo.
     */
    @Test
    public void effectOpensTheEffectScreenOnThePhotoAndItsResultReplacesIt() throws Exception {
        activity.findViewById(R.id.effecttouch).performClick();
        Intent effect = Screens.answer(activity, fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", Screens.writePng("effect.png", Color.GREEN)));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber7)));
    }

    /**
     * Waits for the share screen, then reads the path stored under myshare. It must be a PNG in
     * AppConfig.workPath, as wide as stickerView, blue at its centre, with a fixed opaque
     * bottom-right pixel.
     */
    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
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
