package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Same work as LoadStickerTask, but the dialog shows no message. Arguments to execute are ignored,
 * and the path comes from the constructor.
 */
class LoadStickerSilentTask extends AsyncTask {
    private final String path;
    TextStyler progressHelper;
    final Xptropldfvbm1 owner;

    LoadStickerSilentTask(Xptropldfvbm1 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new TextStyler(this.owner);
        this.progressHelper.show();
    }

    protected Bitmap loadSticker(String... params) {
        Xptropldfvbm1.placeImageOnSticker(this.owner, this.path, this.owner.selectedSticker.getShape(), this.owner.selectedSticker);
        return null;
    }

    protected void onStickerLoaded(Bitmap result) {
        this.progressHelper.dismiss();
        this.owner.canvasView.invalidate();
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
