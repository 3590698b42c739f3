package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

/**
 * Same work as LoadStickerTask, but the dialog shows no message. Arguments to execute are ignored,
 * and the path comes from the constructor.
 */
class LoadStickerSilentTask extends AsyncTask {
    private final String path;
    ProgressDialogHelper progressHelper;
    final TextEditActivity owner;

    LoadStickerSilentTask(TextEditActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new ProgressDialogHelper(this.owner);
        this.progressHelper.show();
    }

    protected Bitmap loadSticker(String... params) {
        this.owner.placeTextOnPath(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    protected void onStickerLoaded(Bitmap result) {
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
