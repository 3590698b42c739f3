/*
 * Tests the photo picker. It lists the image files it finds on external storage in a grid and
 * finishes with RESULT_OK and the tapped file's absolute path in the "path" extra. Back finishes
 * it with RESULT_CANCELED.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerActivityTest {

    @Test
    public void listsTheImagesOnStorageAndReturnsTheTappedOnesPath() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        String photo = Screens.writePng("DCIM/one.png", Color.RED);
        // A non-image file at the storage root must not be listed.
        new File(Environment.getExternalStorageDirectory(), "notes.txt").createNewFile();
        PhotoPickerActivity activity = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        // The grid is the first child of the activity's content view.
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The grid fills after work posted back to the main looper, so the looper is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Only one.png is listed.
        assertEquals(1, grid.getChildCount());

        // The tap both finishes the picker and sets its result.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(photo, shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void backReturnsCanceled() {
        PhotoPickerActivity activity = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        // Back without a tap reports RESULT_CANCELED.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
