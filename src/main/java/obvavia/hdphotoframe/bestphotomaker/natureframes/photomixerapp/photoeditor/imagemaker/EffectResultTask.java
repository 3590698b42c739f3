/*
 * Reloads an image file into the editor's selected photo slot on a background thread, behind a
 * progress dialog. onPreExecute shows the dialog, doInBackground delegates to loadEffectResult,
 * and onPostExecute delegates to finishLoad, which closes it and redraws the canvas.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

class EffectResultTask extends AsyncTask<String, Void, Bitmap> {
    ProgressDialogHelper progress;
    final PhotoEditorActivity owner;
    private final String path;

    EffectResultTask(PhotoEditorActivity editorActivity, String path) {
        super();
        this.owner = editorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // This progress has no message, unlike the other loading tasks.
        this.progress = new ProgressDialogHelper(this.owner);
        this.progress.show();
    }

    /**
     * Ignores its parameters and reloads the constructor path into the selected item at that
     * item's placement.
     */
    protected Bitmap loadEffectResult(String... params) {
        // Runs off the UI thread. owner.selectedItem must still be non-null, and the new photo
        // takes the old item's slot outline.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        // The result is always null, so finishLoad ignores its argument.
        return null;
    }

    protected void finishLoad(Bitmap result) {
        this.progress.dismiss();
        // Without this redraw, the canvas would keep showing the old photo until something else
        // invalidates it.
        this.owner.editorCanvas.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadEffectResult(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
