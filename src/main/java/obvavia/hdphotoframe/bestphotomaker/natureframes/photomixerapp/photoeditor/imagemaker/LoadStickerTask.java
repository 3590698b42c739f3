package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

/**
 * Puts the image at path onto the selected sticker in the background, behind a loading dialog.
 * selectedItem must be set before execute.
 */
class LoadStickerTask extends AsyncTask {
    private final String path;
    ProgressDialogHelper progressHelper;
    final TextEditActivity owner;

    LoadStickerTask(TextEditActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new ProgressDialogHelper(this.owner);
        this.progressHelper.setMessage("Loading Photo...");
        this.progressHelper.show();
    }

    protected Bitmap loadSticker(String... params) {
        this.owner.placeTextOnPath(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    protected void onStickerLoaded(Bitmap result) {
        // The result is always null. This step only closes the dialog and redraws.
        this.progressHelper.dismiss();
        this.owner.frameCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadSticker((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onStickerLoaded((Bitmap) result);
    }
}
