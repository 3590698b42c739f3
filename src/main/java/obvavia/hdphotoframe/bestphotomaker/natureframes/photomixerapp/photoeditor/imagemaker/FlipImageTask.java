/*
 * Background task that replaces the selected frame item's photo with the image at the stored path.
 * Then, on the UI thread, it closes the owner's progress dialog, shows a success toast and redraws
 * the frame canvas.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask {
    private final String path;
    final TextEditActivity owner;

    FlipImageTask(TextEditActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipImage(String... params) {
        // Runs on a worker thread and uses the path given to the constructor, not the execute
        // arguments.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedItem.getPlacement(), this.owner.selectedItem);
        return null;
    }

    protected void onFlipped(Bitmap result) {
        // This is the owner's dialog, which SaveFlippedBitmapTask opens before it starts this
        // task.
        this.owner.progressHelper.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.frameCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return flipImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipped((Bitmap) result);
    }
}
