/*
 * Replaces the selected item's photo in PhotoEditorActivity, with a progress dialog open for the
 * whole run. onPreExecute opens the dialog on the UI thread. replacePhoto does the work on a
 * worker thread, and finishImport closes the dialog and redraws editorCanvas. The path comes only
 * from the constructor.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

/**
 * Typed as String in, Bitmap out, but the result is always null.
 */
class ReplacePhotoTask extends AsyncTask<String, Void, Bitmap> {
    ProgressDialogHelper progress;
    final PhotoEditorActivity owner;
    /**
     * The only path used; the strings passed to execute are ignored.
     */
    private final String path;

    ReplacePhotoTask(PhotoEditorActivity editorActivity, String path) {
        super();
        this.owner = editorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // Created here, so finishImport can dismiss it only after the task has started.
        this.progress = new ProgressDialogHelper(this.owner);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }

    /**
     * Runs off the UI thread. It reloads the stored path into the selected item at that item's
     * current placement, so selectedItem must be set.
     */
    protected Bitmap replacePhoto(String... path) {
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    /**
     * Runs back on the UI thread, after the import, to close the progress and redraw.
     */
    protected void finishImport(Bitmap result) {
        this.progress.dismiss();
        this.owner.editorCanvas.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Passes the execute arguments along, but replacePhoto reads this.path instead.
        return replacePhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishImport(result);
    }
}
