/*
 * Writes the given bitmap as a PNG into a temp folder on external storage and records the path and
 * the outcome on the owner. It then recycles the owner's cachedBitmap and, on the UI thread,
 * starts FlipImageTask on the saved path. The progress dialog opened here is stored on the owner
 * and stays up until FlipImageTask closes it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

class SaveFlippedBitmapTask extends AsyncTask {
    private final Bitmap bitmap;
    final TextEditActivity owner;

    SaveFlippedBitmapTask(TextEditActivity owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.owner.progressHelper = new ProgressDialogHelper(this.owner);
        this.owner.progressHelper.setMessage("Flip Photo...");
        this.owner.progressHelper.show();
    }

    protected Bitmap saveBitmap(String... params) {
        // The folder is dcim/<AppConfig.appName>/temp under the external storage root. mkdirs
        // below also creates any missing parent folders.
        File outfile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        // A millisecond timestamp keeps names apart between saves, e.g. temp_123456.
        String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!outfile.exists()) {
            outfile.mkdirs();
        }
        File savepath = new File(outfile, filename + "." + ".png");
        try {
            // The path is recorded before the write, so savedFilePath is set even when the write
            // throws and saveSuccess ends up false.
            this.owner.savedFilePath = savepath.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(savepath);
            try {
                // The quality value 100 has no effect on lossless PNG. The finally block closes
                // the stream even if compress or flush throws.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            this.owner.saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.saveSuccess = false;
        }
        // cachedBitmap is recycled whatever the outcome and must not be drawn afterwards.
        if (this.owner.cachedBitmap != null) {
            this.owner.cachedBitmap.recycle();
            this.owner.cachedBitmap = null;
        }
        return null;
    }

    protected void onSaved(Bitmap result) {
        try {
            if (this.owner.savedFilePath != null) {
                // The flip task gets the path both through its constructor and as an execute
                // argument, and it reads only the constructor copy.
                new FlipImageTask(this.owner, this.owner.savedFilePath).execute(new String[]{this.owner.savedFilePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaved((Bitmap) result);
    }
}
