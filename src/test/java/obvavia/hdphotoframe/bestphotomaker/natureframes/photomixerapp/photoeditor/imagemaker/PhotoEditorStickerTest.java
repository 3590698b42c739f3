package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The sticker dialog's grid shows its cells through Universal Image Loader, which the app initialises. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorStickerTest {

    @Test
    public void aStickerFromACategoryIsAddedAndRemoved() {
        AppConfig.reset();
        PhotoEditorActivity activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        EditorCanvasView canvas = activity.editorCanvas;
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
