/*
 * Applies one filter to a photo off the main thread while a progress dialog is shown, then hands
 * the resulting bitmap to the activity's effect list. onPreExecute opens the dialog on the UI
 * thread, doInBackground asks the filter loader for the first FilterType, and onPostExecute sets
 * the result and closes the dialog.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

class EffectLoaderTask extends AsyncTask<FilterType, Void, Bitmap> {
    private ProgressDialogHelper progress;
    final fitersXpoetrasajp1 owner;

    EffectLoaderTask(fitersXpoetrasajp1 effectActivity) {
        super();
        this.owner = effectActivity;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new ProgressDialogHelper(this.owner);
        this.progress.setMessage("Loading Photo Effect...");
        this.progress.show();
    }

    protected Bitmap loadEffect(FilterType... params) {
        // Only params[0] is read, so execute must be given at least one FilterType.
        return this.owner.filterLoader.applyFilter(params[0], "0");
    }

    protected void applyEffect(Bitmap img) {
        // A null result leaves the effect list as it was, but the dialog is still closed.
        if (img != null) {
            this.owner.effectList.setBitmap(img);
        }
        if (this.progress != null) {
            this.progress.dismiss();
        }
    }

    @Override
    protected Bitmap doInBackground(FilterType... params) {
        return loadEffect(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        applyEffect(result);
    }
}
