/*
 * Takes a chosen image path into the selected frame item behind a "Loading Photo..." dialog. The
 * dialog opens before the work starts, replacePhotoInFrame runs on the worker thread, and the
 * dialog closes and the canvas redraws once it ends. The owner activity's selectedItem and
 * frameCanvas are the shared state the steps use.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

/**
 * Puts the image at path into the selected photo's slot in the background, behind a loading dialog.
 * selectedItem must be set before execute.
 */
class LoadReplacePhotoTask extends AsyncTask {
    private final String path;
    ProgressDialogHelper progressHelper;
    final TextEditActivity owner;

    LoadReplacePhotoTask(TextEditActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // Built here and not in the constructor, so it only ever exists for a task that has
        // actually started.
        this.progressHelper = new ProgressDialogHelper(this.owner);
        this.progressHelper.setMessage("Loading Photo...");
        this.progressHelper.show();
    }

    protected Bitmap replacePhoto(String... params) {
        // The path given to execute is not used; the image always comes from the constructor's
        // path, placed at the item's current placement.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    protected void onPhotoReplaced(Bitmap result) {
        // The result is always null. This step only closes the dialog and redraws.
        this.progressHelper.dismiss();
        this.owner.frameCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Passes execute's arguments through, but replacePhoto ignores them.
        return replacePhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onPhotoReplaced((Bitmap) result);
    }
}
