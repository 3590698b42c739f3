/*
 * Tests the first frame editor. Before each test, the shared static AppConfig is reset and a fresh
 * PhotoEditorActivity is started, and it and its canvas are handed to FrameEditorPhotoJobs so the
 * photo-dialog tests also run here. The tests in this class cover frame choice, the text dialog
 * and quick text, texture and colour fills, freehand drawing, saving, and stickers. Each acts
 * through the real views and checks either the canvas's items or its rendered pixels.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest extends FrameEditorPhotoJobs {
    /**
     * Held with its own type so the tests can reach its public fields: the text dialog's icons and
     * grids, the font paths and the canvas.
     */
    private PhotoEditorActivity activity;

    @Before
    public void start() {
        // AppConfig keeps static fields. Resetting them first keeps one test's values from
        // reaching the next.
        AppConfig.reset();
        activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        editor = activity;
        // The shared tests in FrameEditorPhotoJobs act through these two fields.
        canvas = activity.editorCanvas;
    }

    @Test
    public void frameListPicksTheFrame() {
        // Picking row 2 also closes the frame list.
        Screens.pickFrame(activity, 2);
        assertEquals(View.GONE, activity.findViewById(R.id.chngerlayoute).getVisibility());
        // The frame is 600 pixels wide with one slot. Its point (300, 300) is transparent, where
        // the photo shows through, and its corner (5, 5) is opaque.
        assertEquals(600, canvas.getBitmap().getWidth());
        assertEquals(1, canvas.getNumberOfRectInFrame());
        assertEquals(0, Color.alpha(canvas.getBitmap().getPixel(300, 300)));
        assertEquals(255, Color.alpha(canvas.getBitmap().getPixel(5, 5)));
    }

    @Test
    public void anotherFrameTakesThePlacedPhotoIntoItsSlot() throws Exception {
        Screens.photoInSlot(activity, canvas, Screens.writePng("photo.png", Color.BLUE));
        // Switching to frame 3 moves the placed photo into its slot, and the photo stays the only
        // item.
        Screens.pickFrame(activity, 3);
        assertEquals(1, canvas.getImages().size());
        assertEquals(Color.BLUE, Screens.centerPixel(canvas));
    }

    @Test
    public void textDialogStylesTheTextAndOkAddsIt() {
        activity.findViewById(R.id.txtfonttsd).performClick();
        // The dialog's text view. Each styling step below is read back from it.
        ShadowTextView text = activity.textView;
        // OK with no text typed only shows a toast.
        activity.okIcon.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        text.setText("Hi");

        Typeface before = text.getTypeface();
        activity.fontIcon.performClick();
        // Font cell 1 must yield a different typeface object. Later quick text is measured with
        // fontPaths[1].
        Screens.tap(activity.fontGrid, 1);
        assertNotSame(before, text.getTypeface());

        activity.textColorIcon.performClick();
        Screens.tap(activity.colorListGrid, 4);
        // Colour cells follow StickerData.colors in order, so cell n gives colors[n].
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());

        activity.backColorIcon.performClick();
        Screens.tap(activity.colorGridView, 5);
        ((SeekBar) activity.fontDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        // The alpha bar at 128 becomes alpha byte 0x80. The expected value keeps the cell's RGB
        // with & 0xFFFFFF and sets the top byte with | 0x80000000.
        assertEquals((StickerData.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());
        // The first cell, none, clears the background whatever the alpha bar showed.
        Screens.tap(activity.colorGridView, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        activity.shadowIcon.performClick();
        Screens.tap(activity.shadowColorGridView, 6);
        ((SeekBar) activity.fontDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        // The shadow bar at 100 gives shadow alpha 100, which is 0x64 in the top byte.
        assertEquals((StickerData.colors[6] & 0xFFFFFF) | 0x64000000, text.getShadowColor());
        Screens.tap(activity.shadowColorGridView, 0);
        // Shadow cell 0 clears the shadow, as the background's cell 0 does.
        assertEquals(Color.TRANSPARENT, text.getShadowColor());

        activity.alignIcon.performClick();
        // After one press of align, the horizontal gravity is LEFT.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        activity.okIcon.performClick();
        assertFalse(activity.fontDialog.isShowing());
        // OK with text closes the dialog and adds the text as the canvas's first item.
        assertEquals(1, canvas.getImages().size());

        // The quick text after it is drawn in the font picked in the dialog.
        ((EditText) activity.findViewById(R.id.edioborxs)).setText("Hello");
        activity.findViewById(R.id.btnimgesd).performClick();
        // The quick text bitmap is exactly as wide as "Hello" measured at 35 dp in fontPaths[1],
        // which shows that the dialog's font carries over.
        assertEquals(Screens.textWidth(activity, "Hello", activity.fontPaths[1]), canvas.getImages().get(1).getBitmap().getWidth());
    }

    @Test
    public void quickTextAddsTheTypedText() {
        // An empty box only shows a toast and adds nothing.
        activity.findViewById(R.id.btnimgesd).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, canvas.getImages().size());
        ((EditText) activity.findViewById(R.id.edioborxs)).setText("Hello");
        activity.findViewById(R.id.btnimgesd).performClick();
        assertTrue(canvas.getImages().get(0) instanceof TextItem);
        // Adding quick text also makes the edfiotssd view visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edfiotssd).getVisibility());
    }

    @Test
    public void textureAndColourFillCoverThePage() {
        activity.findViewById(R.id.imgnbareks).performClick();
        ViewGroup textures = (ViewGroup) activity.findViewById(R.id.liidsrey);
        // Texture cell 5 tiles EditorApp.textureResIds[5], so the canvas centre matches that
        // image's top-left pixel.
        textures.getChildAt(5).performClick();
        int tile = BitmapFactory.decodeResource(activity.getResources(), EditorApp.textureResIds[5]).getPixel(0, 0);
        assertEquals(tile, Screens.centerPixel(canvas));
        // Cell 0 opens the colour picker instead. Pressing OK keeps its starting colour, which is
        // red in this test.
        textures.getChildAt(0).performClick();
        Screens.pickerOk();
        assertEquals(Color.RED, Screens.centerPixel(canvas));
    }

    @Test
    public void freehandDrawsInThePickedColourAndSize() {
        activity.findViewById(R.id.photofilter).performClick();
        activity.findViewById(R.id.sshoeimgers).performClick();
        ((SeekBar) activity.findViewById(R.id.skbartxts)).setProgress(30);
        // The size bar is set to 30 before the colour is chosen. The pixel checks below depend on
        // both values.
        activity.findViewById(R.id.sectats).performClick();
        // The picker starts at the colour saved last, here the default one.
        Screens.pickerOk();
        // The chosen colour is stored under "color_1" in the default shared preferences.
        assertEquals(0xFFF31919, PreferenceManager.getDefaultSharedPreferences(activity).getInt("color_1", 0));
        // A horizontal drag from x 50 to x 250 along y 200.
        Screens.touch(canvas, 50, 200, 150, 200, 250, 200);
        Bitmap screen = Screens.render(canvas);
        // The stroke reaches 12 pixels below the line but not 20, so the test pins the size as
        // well as the colour.
        assertEquals(0xFFF31919, screen.getPixel(150, 212));
        assertTrue(screen.getPixel(150, 220) != 0xFFF31919);
    }

    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
        Screens.photoInSlot(activity, canvas, Screens.writePng("photo.png", Color.BLUE));
        activity.findViewById(R.id.svacratoins).performClick();
        // Saving ends off the main thread. peekNextStartedActivity waits without taking the
        // request, so the next line can still read it.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Saved files end in upper-case ".PNG" inside AppConfig.workPath, and exactly one must
        // exist.
        File[] saved = new File(AppConfig.workPath).listFiles((dir, name) -> name.endsWith(".PNG"));
        assertEquals(1, saved.length);
        // The same path is also stored under "path" in the "myshare" preferences.
        assertEquals(saved[0].getPath(), activity.getSharedPreferences("myshare", 0).getString("path", null));
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(canvas.getWidth(), image.getWidth());
        assertEquals(canvas.getHeight(), image.getHeight());
        // The image keeps the canvas size, and its bottom-right pixel must be opaque 0xFFFF00FF,
        // where the watermark lies.
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }

    @Test
    public void saveWithAnEmptySlotOnlyToasts() {
        // Frame row 1 has a slot that is left empty, so saving refuses and writes no file.
        Screens.pickFrame(activity, 1);
        activity.findViewById(R.id.svacratoins).performClick();
        assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(AppConfig.workPath).listFiles((dir, name) -> name.endsWith(".PNG")).length);
    }

    @Test
    public void aStickerFromACategoryIsAddedAndRemoved() {
        // Opens the sticker dialog from imstickerts and picks the imgstcka8 category, whose cells
        // carry StickerData.shapeIds as their ids.
        Dialog stickers = Screens.stickerDialog(activity, R.id.imstickerts, R.id.imgstcka8);
        GridView grid = Screens.stickerGrid(stickers);
        assertEquals(StickerData.shapeIds[1], grid.getChildAt(1).getId());
        // Picking a sticker closes the dialog and adds a sticker item.
        grid.getChildAt(1).performClick();
        assertFalse(stickers.isShowing());
        assertTrue(canvas.getImages().get(0).isSticker());

        Screens.tapCenter(canvas);
        // Tapping the sticker opens a dialog whose okayimgs button removes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayimgs).performClick();
        assertEquals(0, canvas.getImages().size());
    }
}
