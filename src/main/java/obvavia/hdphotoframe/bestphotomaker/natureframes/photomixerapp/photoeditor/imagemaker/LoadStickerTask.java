package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Puts the image at path onto the selected sticker in the background, behind a loading dialog.
 * selectedSticker must be set before execute.
 */
class LoadStickerTask extends AsyncTask {
    private final String path;
    TextStyler progressHelper;
    final Xptropldfvbm1 owner;

    LoadStickerTask(Xptropldfvbm1 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new TextStyler(this.owner);
        this.progressHelper.setMessage("Loading Photo...");
        this.progressHelper.show();
    }

    protected Bitmap loadSticker(String... params) {
        Xptropldfvbm1.placeImageOnSticker(this.owner, this.path, this.owner.selectedSticker.getShape(), this.owner.selectedSticker);
        return null;
    }

    protected void onStickerLoaded(Bitmap result) {
        // The result is always null. This step only closes the dialog and redraws.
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
