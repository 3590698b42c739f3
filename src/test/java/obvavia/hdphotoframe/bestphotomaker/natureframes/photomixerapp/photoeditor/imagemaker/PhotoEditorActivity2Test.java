/*
 * Checks deletion from the creation viewer end to end. Two files with set ages are written to the
 * gallery folder, the gallery opens, and a tap on its first cell yields the Intent used to build
 * the viewer. Confirming the viewer's delete removes only that file and finishes the viewer, and
 * the resumed gallery then lists just the kept file.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivity2Test {

    @Test
    public void viewerDeletesItsPhotoAndTheGalleryNoLongerListsIt() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.appName).mkdirs();
        String kept = Screens.writePng("dcim/" + AppConfig.appName + "/kept.png", Color.RED);
        String doomed = Screens.writePng("dcim/" + AppConfig.appName + "/doomed.png", Color.GREEN);
        new File(kept).setLastModified(1000000000000L);
        // The later time puts doomed.png at position 0, the cell tapped below.
        new File(doomed).setLastModified(1600000000000L);
        ActivityController<MainMenuActivity> gallery = Robolectric.buildActivity(MainMenuActivity.class).setup();
        GridView grid = (GridView) gallery.get().findViewById(R.id.photocrationsfgris);
        // The click passes no view; position 0 picks the newest file. The gallery then pauses as
        // it would behind the viewer.
        grid.performItemClick(null, 0, 0);
        gallery.pause();

        // The viewer is built from the exact Intent the gallery started, so it receives the same
        // photo path.
        PhotoEditorActivity2 viewer = Robolectric.buildActivity(PhotoEditorActivity2.class,
                shadowOf(gallery.get()).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.deletephoto).performClick();
        // Delete asks for confirmation first. The file is removed by the confirm button of the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmdelete).performClick();

        assertFalse(new File(doomed).exists());
        assertTrue(new File(kept).exists());
        assertEquals("Your Photo Deleted...", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
        // On resume the gallery lists its files again, and the deleted one is gone.
        gallery.resume();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(kept, ((GalleryImage) grid.getAdapter().getItem(0)).getPath());
    }
}
