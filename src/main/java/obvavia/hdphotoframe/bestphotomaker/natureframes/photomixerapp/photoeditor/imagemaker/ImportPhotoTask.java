/*
 * Adds the photo at a given path to the editor's frame on a background thread while a progress
 * dialog is shown, then closes the dialog and redraws the canvas.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

class ImportPhotoTask extends AsyncTask<String, Void, Bitmap> {
    ProgressDialogHelper progress;
    final PhotoEditorActivity owner;

    ImportPhotoTask(PhotoEditorActivity editorActivity) {
        super();
        this.owner = editorActivity;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new ProgressDialogHelper(this.owner);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap loadPhoto(String... source) {
        // Only the first argument is read. The work happens inside the activity, so nothing is
        // returned and onPostExecute receives null.
        this.owner.addPhotoToFrame(source[0]);
        return null;
    }

    protected void finishLoad(Bitmap result) {
        // progress is set in onPreExecute, which runs earlier on the UI thread, so it is not null
        // here.
        this.progress.dismiss();
        this.owner.editorCanvas.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
