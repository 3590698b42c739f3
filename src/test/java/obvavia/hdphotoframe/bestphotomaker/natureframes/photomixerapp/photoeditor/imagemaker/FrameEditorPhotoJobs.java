/*
 * Holds the photo-dialog tests that both frame editors share. A subclass sets editor and canvas in
 * its @Before method, and then each test runs against that editor. Each test first puts a photo in
 * frame row 1's slot through Screens.photoInSlot, taps the slot to open the dialog and presses one
 * of its buttons. It then checks the canvas's item list and its rendered centre pixel. Results
 * from other screens are fed back with Screens.answer or Screens.pick, and background placing is
 * awaited through its progress dialog.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo dialog's jobs, which both frame editors run on their canvas: each editor's test class
 * extends this one and starts its editor before each test.
 */
public abstract class FrameEditorPhotoJobs {
    /**
     * Set by the subclass before each test. The Screens helpers answer the start requests of this
     * activity.
     */
    protected Activity editor;
    /**
     * The editor's drawing view. In these tests, item 0 of getImages is the photo in the slot.
     */
    protected EditorCanvasView canvas;

    @Test
    public void aPickedPhotoSitsInTheTappedSlot() throws Exception {
        // photoInSlot returns the path it was given, so the slot item's path must equal it
        // exactly.
        String photo = Screens.photoInSlot(editor, canvas, Screens.writePng("photo.png", Color.BLUE));
        assertEquals(photo, canvas.getImages().get(0).getPath());
        assertEquals(Color.BLUE, Screens.centerPixel(canvas));
    }

    @Test
    public void effectOpensTheEffectScreenOnThePhotoAndItsResultReplacesIt() throws Exception {
        String photo = Screens.photoInSlot(editor, canvas, Screens.writePng("photo.png", Color.BLUE));
        Screens.tapCenter(canvas);
        ShadowDialog.getLatestDialog().findViewById(R.id.dotabdilogs).performClick();
        String result = Screens.writePng("effect.png", Color.GREEN);
        // Answers the effect screen's request with a result file. The returned request shows which
        // photo the editor sent as "inputpath".
        Intent effect = Screens.answer(editor, fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", result));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        Screens.awaitTask();
        assertEquals(result, canvas.getImages().get(0).getPath());
        // The effect result replaces the slot's photo instead of adding a second item.
        assertEquals(1, canvas.getImages().size());
        assertEquals(Color.GREEN, Screens.centerPixel(canvas));
    }

    @Test
    public void replacePutsTheNewlyPickedPhotoInTheSlot() throws Exception {
        Screens.photoInSlot(editor, canvas, Screens.writePng("photo.png", Color.BLUE));
        Screens.tapCenter(canvas);
        ShadowDialog.getLatestDialog().findViewById(R.id.phtooreplces).performClick();
        String other = Screens.writePng("other.png", Color.YELLOW);
        Screens.pick(editor, other);
        Screens.awaitTask();
        assertEquals(other, canvas.getImages().get(0).getPath());
        assertEquals(Color.YELLOW, Screens.centerPixel(canvas));
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        // halves is red on its left and blue on its right, so a mirror swaps the sides.
        String photo = Screens.photoInSlot(editor, canvas, Screens.halves());
        Screens.tapCenter(canvas);
        ShadowDialog.getLatestDialog().findViewById(R.id.fliperliouter).performClick();
        // Flip reports with a toast rather than a progress dialog, so the wait polls the latest
        // toast text.
        Screens.await(() -> "Flip Photo Successfully !!".equals(ShadowToast.getTextOfLatestToast()));
        ImageItem flipped = canvas.getImages().get(0);
        // The flipped photo is stored under a new path.
        assertFalse(photo.equals(flipped.getPath()));
        // After mirroring, blue is at the left edge (x 1) and red at the right edge, both read at
        // row 15 of the 30-pixel-high photo.
        assertEquals(Color.BLUE, flipped.getBitmap().getPixel(1, 15));
        assertEquals(Color.RED, flipped.getBitmap().getPixel(flipped.getBitmap().getWidth() - 2, 15));
    }

    @Test
    public void cancelClosesThePhotoDialogAndKeepsThePhoto() throws Exception {
        String photo = Screens.photoInSlot(editor, canvas, Screens.writePng("photo.png", Color.BLUE));
        Screens.tapCenter(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.canslfotos).performClick();
        // Cancel only dismisses the dialog, so the slot keeps the first photo's path.
        assertFalse(dialog.isShowing());
        assertEquals(photo, canvas.getImages().get(0).getPath());
    }
}
