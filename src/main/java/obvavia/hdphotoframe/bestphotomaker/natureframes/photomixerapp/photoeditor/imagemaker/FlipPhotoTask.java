/*
 * Replaces the selected frame item's photo with the image at a given path on a background thread.
 * It then closes the editor's shared progress dialog, shows a toast and redraws the canvas.
 * owner.progressHelper must already be set and showing, as SaveBitmapTask arranges before it
 * starts this task.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
    final PhotoEditorActivity owner;
    private final String path;

    FlipPhotoTask(PhotoEditorActivity editorActivity, String path) {
        super();
        this.owner = editorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... source) {
        // The path comes from the constructor and the execute arguments are ignored; the selected
        // item keeps its own placement.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    protected void finishFlip(Bitmap result) {
        this.owner.progressHelper.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.editorCanvas.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishFlip(result);
    }
}
