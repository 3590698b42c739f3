/*
 * Drives the effect screen under Robolectric with native graphics, so the filters really change
 * pixels. Each test writes a PNG with Screens and launches the screen with its path as the
 * "inputpath" extra. One test taps previews in the strip and presses done, then reads the file
 * named by the result's "savepath" extra. The other presses back and checks the result code.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenTest {

    /**
     * Takes the activity through create, start and resume, with the photo path as its "inputpath"
     * extra, and returns the live activity.
     */
    private fitersXpoetrasajp1 start(String path) {
        Intent intent = new Intent().putExtra("inputpath", path);
        return Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup().get();
    }

    @Test
    public void tappedPreviewIsAppliedAndDoneReturnsTheSavedFile() throws Exception {
        fitersXpoetrasajp1 activity = start(Screens.writePng("in.png", Color.rgb(200, 100, 50)));
        // The previews sit inside the first child of the scroll view, one cell per FilterType
        // constant in declaration order, so each cell is reached by its filter's ordinal.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrolefcts)).getChildAt(0);
        assertEquals(FilterType.values().length, strip.getChildCount());

        strip.getChildAt(FilterType.Invert.ordinal()).performClick();
        // Filtering finishes off the main thread, so the test waits for a result bitmap before the
        // next tap.
        Screens.await(() -> activity.effectList.getResultBitmap() != null);
        strip.getChildAt(FilterType.Gray.ordinal()).performClick();
        // The wait ends once red and green agree at (5, 5), which the gray result gives.
        Screens.await(() -> Color.red(activity.effectList.getResultBitmap().getPixel(5, 5))
                == Color.green(activity.effectList.getResultBitmap().getPixel(5, 5)));

        ((ViewGroup) activity.findViewById(R.id.efflctlist).getParent()).getChildAt(2).performClick();
        // The test polls isFinishing through Screens.await rather than asserting at once, so
        // finishing may happen in a later posted step.
        Screens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String savePath = shadowOf(activity).getResultIntent().getStringExtra("savepath");
        Bitmap saved = BitmapFactory.decodeFile(savePath);
        assertNotNull(saved);
        int pixel = saved.getPixel(5, 5);
        // Gray applied to the original, not to the inverted image: filters never stack.
        int gray = (299 * 200 + 587 * 100 + 114 * 50 + 500) / 1000;
        assertEquals(gray, Color.red(pixel));
        assertEquals(gray, Color.blue(pixel));
    }

    @Test
    public void backReturnsCanceled() throws Exception {
        fitersXpoetrasajp1 activity = start(Screens.writePng("back.png", Color.BLUE));
        // Back alone finishes the screen with RESULT_CANCELED and no apply step.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
