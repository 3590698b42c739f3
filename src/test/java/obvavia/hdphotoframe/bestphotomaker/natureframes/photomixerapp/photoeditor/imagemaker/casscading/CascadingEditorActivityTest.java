/*
 * Tests CascadingEditorActivity, which starts PhotoPickerActivity as soon as it opens. Before each
 * test, AppConfig is reset, a fresh activity is built and a blue PNG is written for the picker to
 * return. Screens.pick and Screens.answer reply to the screen the activity last started, and
 * backgroundPixel() reads the centre of the shown Cascadingimgnumber1 view to tell which image is
 * displayed. The text, sticker, texture, colour and save paths are driven through the activity's
 * exposed fields and view ids.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
public class CascadingEditorActivityTest {
    private CascadingEditorActivity activity;
    private String photo;

    @Before
    public void start() throws Exception {
        AppConfig.reset();
        activity = Robolectric.buildActivity(CascadingEditorActivity.class).setup().get();
        photo = Screens.writePng("photo.png", Color.BLUE);
    }

    private int backgroundPixel() {
        // Reads the centre pixel of what Cascadingimgnumber1 currently shows.
        return Screens.centre(Screens.shown(activity, R.id.Cascadingimgnumber1));
    }

    @Test
    public void startShowsThePickedPhotoAndCancellingTheFirstPickCloses() {
        // Answering the first pick with the blue photo puts it on screen, and the activity stays
        // open.
        Screens.pick(activity, photo);
        assertEquals(Color.BLUE, backgroundPixel());
        assertFalse(activity.isFinishing());

        activity = Robolectric.buildActivity(CascadingEditorActivity.class).setup().get();
        // On a fresh activity, cancelling the very first pick finishes it.
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replacePhotoKeepsItOnCancelAndTakesTheNewPick() throws Exception {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.cloclickimgvw).performClick();
        // A later cancel keeps both the activity and the current photo; a new pick then replaces
        // the photo with yellow.
        Screens.answer(activity, PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertEquals(Color.BLUE, backgroundPixel());
        activity.findViewById(R.id.cloclickimgvw).performClick();
        Screens.pick(activity, Screens.writePng("other.png", Color.YELLOW));
        assertEquals(Color.YELLOW, backgroundPixel());
    }

    @Test
    public void effectOpensTheEffectScreenOnThePhotoAndItsResultReplacesIt() throws Exception {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.effecttouch).performClick();
        // The effect screen gets the current photo path as "inputpath", and the image at its
        // returned "savepath" replaces the background, green here.
        Intent effect = Screens.answer(activity, fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", Screens.writePng("effect.png", Color.GREEN)));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, backgroundPixel());
    }

    @Test
    public void aStickerFromEachCategoryIsAdded() throws Exception {
        Screens.addAStickerFromEachCategory(activity, activity.stickerView);
    }

    @Test
    public void textDialogTabsStyleTheText() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        ShadowTextView text = activity.textEditor;
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // Opening the text dialog shows the soft keyboard, and the keyboard button hides it again.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.keyboardButton.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        Typeface before = text.getTypeface();
        activity.fontTabButton.performClick();
        Screens.tap(activity.fontGrid, 1);
        assertNotSame(before, text.getTypeface());

        activity.textColorTabButton.performClick();
        Screens.tap(activity.textColorGrid, 4);
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());
        // Cell 0 of the text colour grid opens the picker; accepting its starting colour gives
        // Color.RED.
        Screens.tap(activity.textColorGrid, 0);
        Screens.pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());

        activity.backgroundTabButton.performClick();
        Screens.tap(activity.backgroundColorGrid, 5);
        ((SeekBar) activity.textDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        // Progress 128 is 0x80, so colour 5 keeps its RGB and takes alpha 0x80.
        assertEquals((StickerData.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());
        // The first cell, none, clears the background whatever the alpha bar showed.
        Screens.tap(activity.backgroundColorGrid, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        activity.shadowTabButton.performClick();
        Screens.tap(activity.shadowColorGrid, 6);
        ((SeekBar) activity.textDialog.findViewById(R.id.shreolsdf)).setProgress(100);
        // Progress 100 is 0x64, used as the shadow's alpha in the same way.
        assertEquals((StickerData.colors[6] & 0xFFFFFF) | 0x64000000, text.getShadowColor());
        Screens.tap(activity.shadowColorGrid, 0);
        assertEquals(Color.TRANSPARENT, text.getShadowColor());

        // The alignment button cycles left, right, then centre; the loop checks the three presses
        // in that order.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int gravity : gravities) {
            activity.alignmentButton.performClick();
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void okAddsTheTextAsAStickerAndEmptyTextOnlyToasts() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        // OK with empty text toasts and leaves the dialog open.
        activity.confirmButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.textDialog.isShowing());

        activity.textEditor.setText("Hi");
        activity.backgroundTabButton.performClick();
        Screens.tap(activity.backgroundColorGrid, 5);
        activity.confirmButton.performClick();
        assertFalse(activity.textDialog.isShowing());
        // After OK, the pixel that canvasPixel reads from the sticker view with -60 must be
        // background colour 5, which shows the text was added with its background.
        assertEquals(StickerData.colors[5], Screens.canvasPixel(activity.stickerView, -60));
    }

    @Test
    public void textureAndColourPanelsChangeTheBackground() {
        activity.findViewById(R.id.teturetouch).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textureinclude).getVisibility());
        // The texture panel opens visible; tapping cell 2 sets the background to
        // BitmapHolder.drawableIds[2], compared centre to centre.
        Screens.tap(activity.findViewById(R.id.secondlinoouterfrmas), 2);
        assertEquals(Screens.centre(BitmapFactory.decodeResource(activity.getResources(), BitmapHolder.drawableIds[2])), backgroundPixel());

        activity.findViewById(R.id.imgclickshape).performClick();
        // The shape button hides the texture panel; tapping cell 2 of liouterfrmas then turns the
        // background Color.RED.
        assertEquals(View.GONE, activity.findViewById(R.id.textureinclude).getVisibility());
        Screens.tap(activity.findViewById(R.id.liouterfrmas), 2);
        assertEquals(Color.RED, backgroundPixel());
    }

    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
        Screens.pick(activity, photo);
        activity.findViewById(R.id.savephototouch).performClick();
        // The share screen is not started at once, so the test polls until a start is recorded.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The saved file's path is stored under "path" in "myshare" and lies directly in
        // AppConfig.workPath.
        String path = activity.getSharedPreferences("myshare", 0).getString("path", null);
        assertTrue(path.startsWith(AppConfig.workPath + "/"));
        Bitmap image = BitmapFactory.decodeFile(path);
        // The PNG matches the sticker view's size and has the blue photo at its centre.
        assertEquals(activity.stickerView.getWidth(), image.getWidth());
        assertEquals(activity.stickerView.getHeight(), image.getHeight());
        assertEquals(Color.BLUE, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        // The bottom-right pixel must be 0xFFFF00FF, not the photo's blue, so something is drawn
        // over that corner.
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }
}
