/*
 * Drives TextEditActivity through Robolectric with native graphics, so pixels rendered from its
 * frame canvas can be compared with the colours a test picked. Before each test, AppConfig is
 * reset, a fresh activity is built, and the inherited editor and canvas fields are pointed at it
 * and its frameCanvas. Each test clicks views by id and answers pickers and dialogs through
 * Screens helpers. It then checks the canvas's image list, rendered pixels, the latest toast, or
 * values left in AppConfig and shared preferences. The cases cover frame swap, text styling, quick
 * text, textures, blur, freehand drawing, help, saving and stickers.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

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
public class TextEditActivityTest extends FrameEditorPhotoJobs {
    private TextEditActivity activity;

    @Before
    public void start() {
        // AppConfig's bitmaps and work path are static and several tests read them, so resetting
        // before each build keeps one test's bitmaps out of the next.
        AppConfig.reset();
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and can be clicked as soon as the test begins.
        activity = Robolectric.buildActivity(TextEditActivity.class).setup().get();
        // editor and canvas are not declared here, so they belong to FrameEditorPhotoJobs;
        // assigning them on every run makes them refer to this test's activity rather than an
        // earlier one.
        editor = activity;
        canvas = activity.frameCanvas;
    }

    /**
     * Renders the whole canvas to a bitmap and reads one pixel; the float coordinates are
     * truncated, so x 10.7 reads column 10.
     */
    private int pixel(float x, float y) {
        return Screens.render(canvas).getPixel((int) x, (int) y);
    }

    /**
     * Opens the texture panel, then returns the container whose children are its cells; as the
     * tests use it, child 0 opens the colour picker, child 1 the gallery and later children are
     * built-in textures.
     */
    private ViewGroup textures() {
        activity.findViewById(R.id.imgnbareks).performClick();
        return (ViewGroup) activity.findViewById(R.id.liidsrey);
    }

    @Test
    public void anotherFrameTakesThePlacedPhotoIntoItsSlot() throws Exception {
        // The placement path is kept before the switch, so it can be compared by identity after
        // frame 3 is picked.
        Screens.photoInSlot(activity, canvas, Screens.writePng("photo.png", Color.BLUE));
        Path slot = canvas.getImages().get(0).getPlacement();
        Screens.pickFrame(activity, 3);
        // One image must remain, with a new placement Path and the blue photo still at the centre,
        // so the photo moved into the new slot rather than being dropped or duplicated.
        assertEquals(1, canvas.getImages().size());
        assertNotSame(slot, canvas.getImages().get(0).getPlacement());
        assertEquals(Color.BLUE, Screens.centerPixel(canvas));
    }

    @Test
    public void textDialogStylesTheTextAndOkAddsIt() {
        activity.findViewById(R.id.txtfonttsd).performClick();
        ShadowTextView text = activity.textView;
        // OK with an empty text only toasts; the text is set after this check, so the later OK
        // adds a sticker.
        activity.okIcon.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        text.setText("Hi");

        Typeface before = text.getTypeface();
        activity.fontIcon.performClick();
        Screens.tap(activity.fontGrid, 1);
        // The typeface is compared by identity, so picking font 1 must install a different
        // Typeface object, not just a different style.
        assertNotSame(before, text.getTypeface());

        activity.textColorIcon.performClick();
        Screens.tap(activity.textColorGrid, 4);
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());

        activity.backColorIcon.performClick();
        Screens.tap(activity.backColorGrid, 5);
        ((SeekBar) activity.editDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        // The alpha bar keeps the colour's RGB and replaces its alpha: progress 128 is 0x80, so
        // the expected value is the colour masked to its low 24 bits OR 0x80000000.
        assertEquals((StickerData.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());
        // The first cell, none, clears the background whatever the alpha bar showed.
        Screens.tap(activity.backColorGrid, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        activity.shadowIcon.performClick();
        Screens.tap(activity.shadowColorGrid, 6);
        ((SeekBar) activity.editDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        // Progress 100 is 0x64, so the shadow keeps colour 6's RGB with alpha 0x64.
        assertEquals((StickerData.colors[6] & 0xFFFFFF) | 0x64000000, text.getShadowColor());
        Screens.tap(activity.shadowColorGrid, 0);
        assertEquals(Color.TRANSPARENT, text.getShadowColor());

        activity.alignIcon.performClick();
        // One press of the alignment icon gives left alignment; only the horizontal part of the
        // gravity is compared, so vertical gravity can be anything.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        activity.okIcon.performClick();
        assertFalse(activity.editDialog.isShowing());
        // With text present, OK closes the dialog and the text becomes image 0, marked as a
        // sticker.
        assertTrue(canvas.getImages().get(0).isSticker());

        // The quick text after it is drawn in the font picked in the dialog.
        ((EditText) activity.findViewById(R.id.edioborxs)).setText("Hello");
        activity.findViewById(R.id.btnimgesd).performClick();
        // The quick-text image must be exactly as wide as "Hello" measured in font path 1, which
        // shows that the dialog's font choice carries over.
        assertEquals(Screens.textWidth(activity, "Hello", activity.fontPaths[1]), canvas.getImages().get(1).getBitmap().getWidth());
    }

    @Test
    public void quickTextAddsTheTypedTextInThePickedColourAndATapRemovesIt() {
        // With the box still empty, the quick-text button toasts and adds nothing.
        activity.findViewById(R.id.btnimgesd).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, canvas.getImages().size());
        // A third down the picker's hue bar is blue, at the default red's saturation and brightness.
        activity.findViewById(R.id.imcolorviers).performClick();
        // Idling the main looper lets the picker dialog show before its hue view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View hue = ShadowAlertDialog.getLatestAlertDialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        Screens.touch(hue, 1, hue.getHeight() / 3f);
        Screens.pickerOk();
        int blue = 0xFF1919F3;
        ((EditText) activity.findViewById(R.id.edioborxs)).setText("Hello");
        activity.findViewById(R.id.btnimgesd).performClick();
        ImageItem text = canvas.getImages().get(0);
        assertTrue(text instanceof TextItem);
        // Only one pixel of the text bitmap needs to be exactly this colour; the other pixels may
        // differ.
        assertTrue(Arrays.stream(Screens.pixels(text.getBitmap())).anyMatch(pixel -> pixel == blue));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edfiotssd).getVisibility());

        // Touching the text's centre opens the remove dialog, whose message must be the
        // Descriptionremovesticker string; its OK button closes it and empties the canvas.
        Screens.touch(canvas, text.centerX, text.centerY);
        Dialog remove = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.Descriptionremovesticker), ((TextView) remove.findViewById(R.id.detailinfoalert)).getText().toString());
        remove.findViewById(R.id.okayalert).performClick();
        assertFalse(remove.isShowing());
        assertEquals(0, canvas.getImages().size());
    }

    @Test
    public void textureAndColourFillCoverThePage() {
        ViewGroup textures = textures();
        textures.getChildAt(5).performClick();
        // The expected colour is the top-left pixel of the decoded thumbnail for cell 5, compared
        // with the canvas centre.
        int tile = BitmapFactory.decodeResource(activity.getResources(), EditorApp.thumbResIds[5]).getPixel(0, 0);
        assertEquals(tile, Screens.centerPixel(canvas));
        // Cell 0 opens the colour picker; accepting its starting colour fills the page with
        // Color.RED.
        textures.getChildAt(0).performClick();
        Screens.pickerOk();
        assertEquals(Color.RED, Screens.centerPixel(canvas));
    }

    @Test
    public void galleryTextureIsCroppedRotatedAndSaved() throws Exception {
        textures().getChildAt(1).performClick();
        // The picked image is two-coloured, red and blue, as the checks after the crop rely on.
        Screens.pick(activity, Screens.halves());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog crop = activity.cropDialog;
        assertTrue(crop.isShowing());
        // The save button must lie within the window so that it can be reached.
        assertTrue(Screens.inWindow(crop.findViewById(R.id.savbttons)));

        crop.findViewById(R.id.chngerotatecrops).performClick();
        // The rotate button replaces AppConfig.cropBitmap; after the looper idles, the new bitmap
        // is 30 px wide and 40 px high.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, AppConfig.cropBitmap.getWidth());
        assertEquals(40, AppConfig.cropBitmap.getHeight());

        // The turned photo, red above blue, covers the screen-wide box; dragging it up 120 px leaves 40 px of red.
        Screens.touch(crop.findViewById(R.id.croplibnames), 240, 300, 240, 240, 240, 180);
        // Saving closes the dialog and sets AppConfig.originalBitmap to cropSize wide, red at y 10
        // and blue at y 100; the canvas shows the same split, red 10 px below the frame top and
        // blue at its centre.
        crop.findViewById(R.id.savbttons).performClick();
        assertFalse(crop.isShowing());
        Bitmap texture = AppConfig.originalBitmap;
        assertEquals(AppStoreIds.cropSize, texture.getWidth());
        assertEquals(Color.RED, texture.getPixel(texture.getWidth() / 2, 10));
        assertEquals(Color.BLUE, texture.getPixel(texture.getWidth() / 2, 100));
        assertEquals(Color.RED, pixel(canvas.frameRect.centerX(), canvas.frameRect.top + 10));
        assertEquals(Color.BLUE, Screens.centerPixel(canvas));
    }

    @Test
    public void blurBarBlursTheTextureOnRelease() {
        textures().getChildAt(5).performClick();
        Bitmap original = AppConfig.originalBitmap;
        SeekBar blur = (SeekBar) activity.findViewById(R.id.blursekbars);
        blur.setProgress(10);
        // setProgress alone blurs nothing; the blur runs when the listener's onStopTrackingTouch
        // is called, so the test calls it directly as a finger release would.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // RenderScript runs here but leaves its output blank: the blurred copy is checked by size.
        Bitmap blurred = AppConfig.currentBitmap;
        assertNotSame(original, blurred);
        // The blurred copy is 0.4 of the original size, rounded: a 100 by 55 texture gives 40 by
        // 22.
        assertEquals(Math.round(original.getWidth() * 0.4f), blurred.getWidth());
        assertEquals(Math.round(original.getHeight() * 0.4f), blurred.getHeight());
    }

    @Test
    public void freehandDrawsInThePickedColourAndSize() {
        activity.findViewById(R.id.photofilter).performClick();
        // The photofilter and sshoeimgers clicks lead to the drawing controls, where the size bar
        // is set to 30 before the colour button opens the picker.
        activity.findViewById(R.id.sshoeimgers).performClick();
        ((SeekBar) activity.findViewById(R.id.skbartxts)).setProgress(30);
        activity.findViewById(R.id.sectats).performClick();
        // The picker starts at the colour saved last, here the default one.
        Screens.pickerOk();
        // Accepting the picker stores its colour under color_1 in the default shared preferences.
        assertEquals(0xFFF31919, PreferenceManager.getDefaultSharedPreferences(activity).getInt("color_1", 0));
        // Drags a horizontal stroke along y 200, from x 50 to x 250.
        Screens.touch(canvas, 50, 200, 150, 200, 250, 200);
        Bitmap screen = Screens.render(canvas);
        // The stroke colour reaches 12 px below the line but not 20 px, which bounds the drawn
        // thickness that size 30 gives.
        assertEquals(0xFFF31919, screen.getPixel(150, 212));
        assertTrue(screen.getPixel(150, 220) != 0xFFF31919);
    }

    @Test
    public void helpButtonOpensTheHelpText() {
        activity.findViewById(R.id.helpphotos).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Helpactivity.class.getName(), help.getComponent().getClassName());
        // The help screen is built from the captured intent; its text is the first child of the
        // content view's first child, a scroll container.
        Helpactivity screen = Robolectric.buildActivity(Helpactivity.class, help).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.help_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() throws Exception {
        Screens.photoInSlot(activity, canvas, Screens.writePng("photo.png", Color.BLUE));
        activity.findViewById(R.id.svacratoins).performClick();
        // The next screen is not started at once, so Screens.await polls until a started activity
        // is recorded.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exactly one .PNG must appear in workPath, and its path must be the one stored under
        // "path" in the "myshare" preferences.
        File[] saved = new File(AppConfig.workPath).listFiles((dir, name) -> name.endsWith(".PNG"));
        assertEquals(1, saved.length);
        assertEquals(saved[0].getPath(), activity.getSharedPreferences("myshare", 0).getString("path", null));
    }

    @Test
    public void saveWithAnEmptySlotOnlyToasts() {
        // Frame 1 is picked with no photo, so its slot is empty; saving then only toasts and
        // writes no .PNG.
        Screens.pickFrame(activity, 1);
        activity.findViewById(R.id.svacratoins).performClick();
        assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(AppConfig.workPath).listFiles((dir, name) -> name.endsWith(".PNG")).length);
    }

    @Test
    public void aStickerFromACategoryIsAddedAndRemoved() {
        Dialog stickers = Screens.stickerDialog(activity, R.id.imstickerts, R.id.imgstcka8);
        GridView grid = Screens.stickerGrid(stickers);
        // Grid cell ids follow StickerData.shapeIds, checked at index 1; clicking that cell closes
        // the dialog and adds image 0 as a sticker.
        assertEquals(StickerData.shapeIds[1], grid.getChildAt(1).getId());
        grid.getChildAt(1).performClick();
        assertFalse(stickers.isShowing());
        ImageItem sticker = canvas.getImages().get(0);
        assertTrue(sticker.isSticker());

        // Touching the sticker's centre opens the remove dialog, and its OK button empties the
        // canvas.
        Screens.touch(canvas, sticker.centerX, sticker.centerY);
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertEquals(0, canvas.getImages().size());
    }
}
