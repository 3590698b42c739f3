package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the photo the editor was opened with, then always closes the editor.
 */
class DeletePhotoListener implements View.OnClickListener
{
    final PhotoEditorActivity2 activity;
    
    DeletePhotoListener(final PhotoEditorActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // Reads the shared AppConfig.currentPhotoPath, which GalleryItemClickListener sets before
        // opening the editor. A null path throws NullPointerException from the File constructor. A
        // missing file makes delete() return false.
        if (new File(AppConfig.currentPhotoPath).delete()) {
            // The toast appears only when the delete actually succeeded.
            Toast.makeText(this.activity, "Your Photo Deleted...", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the delete succeeded, so a failed delete still leaves the editor.
        this.activity.finish();
    }
}
