/*
 * Writes a bitmap as a PNG into a temp folder under external storage on a background thread,
 * records the path and result on the editor activity, and then starts a FlipPhotoTask on that
 * file. onPreExecute creates the activity's shared progressHelper, and FlipPhotoTask later
 * dismisses that same dialog, so the two tasks must run in this order.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

class SaveBitmapTask extends AsyncTask<String, Void, Bitmap> {
    final PhotoEditorActivity owner;
    private final Bitmap bitmap;

    SaveBitmapTask(PhotoEditorActivity editorActivity, Bitmap bitmap) {
        super();
        this.owner = editorActivity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.owner.progressHelper = new ProgressDialogHelper(this.owner);
        this.owner.progressHelper.setMessage("Flip Photo...");
        this.owner.progressHelper.show();
    }

    protected Bitmap saveBitmapToTemp(String... path) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        // The millisecond timestamp keeps temp file names distinct between saves.
        String fileName = "temp" + "_" + Calendar.getInstance().getTimeInMillis();

        if (!dir.exists())
            dir.mkdirs();

        File file = new File(dir, fileName + "." + "." + "png");
        FileOutputStream fOut = null;
        try {
            // savedPath is set before writing starts, so it stays set even if opening the stream
            // or compressing fails.
            this.owner.savedPath = file.getAbsolutePath();
            fOut = new FileOutputStream(file);
            try {
                // For PNG the quality value 100 is ignored, since the format is lossless.
                this.bitmap.compress(Bitmap.CompressFormat.PNG,
                        100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            // saveSuccess reports whether the file was written.
            this.owner.saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.saveSuccess = false;
        }
        // The activity's loadedBitmap is recycled and cleared whether or not the write succeeded.
        if (this.owner.loadedBitmap != null) {
            this.owner.loadedBitmap.recycle();
            this.owner.loadedBitmap = null;
        }
        return null;
    }



    protected void flipSavedPhoto(Bitmap bitmap) {
        try {
            // Only a null savedPath skips the follow-up task; saveSuccess is not checked here.
            if (this.owner.savedPath != null) {
                new FlipPhotoTask(this.owner, this.owner.savedPath).execute(new String[]{this.owner.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmapToTemp(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        flipSavedPhoto(result);
    }
}
