/*
 * Stores a finished bitmap as a full-quality PNG in a folder named after AppConfig.appName under
 * the external storage's dcim directory. Failure is reported as false rather than thrown.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;

/**
 * Writes the editors' results into the creations folder.
 */
public class ImageSaver {

    /**
     * Writes bitmap as <external storage>/dcim/<AppConfig.appName>/<fileName>.PNG, making the
     * folder if needed, and reports whether it was written. width and height are the size before
     * the caller trimmed the bitmap; it is written as it is.
     */
    public static boolean save(Context context, Bitmap bitmap, int width, int height, String fileName) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName);
        // Harmless when the folder already exists. If it can't be made, opening the stream throws,
        // and save returns false.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName + ".PNG"))) {
            // PNG is lossless, so 100 only fills the parameter. The returned flag is compress's
            // own result.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
