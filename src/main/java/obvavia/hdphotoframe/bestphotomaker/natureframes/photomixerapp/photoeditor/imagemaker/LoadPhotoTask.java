/*
 * Adds the photo named by the first execute argument to the owner's frame on a worker thread. It
 * shows its own progress dialog from before the work starts until the frame canvas is redrawn.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

class LoadPhotoTask extends AsyncTask {
    /**
     * Created in onPreExecute, so onPhotoLoaded depends on that having run first.
     */
    ProgressDialogHelper progressHelper;
    final TextEditActivity owner;

    LoadPhotoTask(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new ProgressDialogHelper(this.owner);
        this.progressHelper.setMessage("Loading Photo...");
        this.progressHelper.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Only params[0] is read, so an empty argument array throws here.
        this.owner.addPhotoToFrame(params[0]);
        return null;
    }

    protected void onPhotoLoaded(Bitmap result) {
        this.progressHelper.dismiss();
        this.owner.frameCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onPhotoLoaded((Bitmap) result);
    }
}
