/*
 * Saves a bitmap off the main thread. doInBackground writes the PNG on a worker thread and returns
 * its path. onPostExecute then passes that result to the listener on the main thread, where it may
 * touch views. The bitmap must stay unrecycled until the write ends.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.listener.SaveListener;

/**
 * Writes a bitmap to a PNG in the app's temp folder and hands the file's path to the listener, or
 * null when the write failed.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, String> {
    private final SaveListener listener;
    private final Bitmap bitmap;

    public SaveBitmapTask(SaveListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(Void... params) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        dir.mkdirs();
        // The millisecond timestamp gives each save its own file instead of replacing the last
        // one.
        File file = new File(dir, "effect_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // listener must be non-null, and it is called even when path is null.
        this.listener.onSaved(path);
    }
}
