/*
 * Replaces the selected frame item's photo with the image at the stored path, while a progress
 * dialog stays up. onPreExecute shows the dialog on the UI thread. doInBackground then calls the
 * owner's replacePhotoInFrame on a worker thread. onPostExecute closes the dialog and redraws
 * frameCanvas back on the UI thread.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

/**
 * Same work as LoadReplacePhotoTask, but the dialog shows no message. Arguments to execute are ignored,
 * and the path comes from the constructor.
 */
class LoadEffectResultTask extends AsyncTask {
    private final String path;
    /**
     * Created in onPreExecute, so it is null until the task starts; onResultLoaded relies on that
     * order.
     */
    ProgressDialogHelper progressHelper;
    final TextEditActivity owner;

    LoadEffectResultTask(TextEditActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new ProgressDialogHelper(this.owner);
        this.progressHelper.show();
    }

    protected Bitmap loadEffectResult(String... params) {
        // Reads selectedItem when the background step runs, not when the task was built; a null
        // selectedItem here throws.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    protected void onResultLoaded(Bitmap result) {
        this.progressHelper.dismiss();
        // Forces frameCanvas to redraw, so the replaced photo shows.
        this.owner.frameCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadEffectResult((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResultLoaded((Bitmap) result);
    }
}
