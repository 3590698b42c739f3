/*
 * Saves a CascadingEditorActivity picture in three stages. The constructor records the size and
 * puts the bitmap in the static AppConfig.bitmap. doInBackground trims transparent borders, adds
 * the watermark and writes the file. onPostExecute then runs on the UI thread, hides the owner's
 * progressDialog and reports the outcome. AppConfig.bitmap and AppConfig.fileName are shared
 * static fields read and written across these stages, and the owner's editor receives the saved
 * path.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.CreationsActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.ImageSaver;

/**
 * Saves the edited bitmap off the UI thread. On success it stores the file path in preferences and
 * opens CreationsActivity.
 */
public class EditorSaveTask extends AsyncTask<Void, Void, Void> {

    /**
     * Used for the app name string, the toasts and starting CreationsActivity; owner supplies the
     * application context and resources instead.
     */
    private Context context = null;
    private int height;
    /**
     * Written on the worker thread and read only in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    private boolean saved;
    private int width;
    final CascadingEditorActivity owner;

    public EditorSaveTask(CascadingEditorActivity owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        // These sizes are taken before trimming, and they are what ImageSaver.save receives below.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();

        // The bitmap travels through the static AppConfig.bitmap, so a second task built before
        // this one finishes replaces it.
        AppConfig.bitmap = bitmap;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips the save. saved stays false, so onPostExecute shows the
        // failure toast.
        if (this.width != 0 && this.height != 0) {
            // The trimmed bitmap replaces the shared AppConfig.bitmap rather than being kept in a
            // local.
            AppConfig.bitmap = trimBitmap(AppConfig.bitmap);
            // The millisecond timestamp keeps successive saves apart. The same name is reused
            // below for the stored path.
            AppConfig.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The watermark drawable is decoded on each save; the boolean from ImageSaver.save
            // decides which branch onPostExecute takes.
            this.saved = ImageSaver.save(this.owner.getApplicationContext(), AppConfig.addWatermark(AppConfig.bitmap, BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.watermarkicns)), this.width, this.height, AppConfig.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // progressDialog is hidden rather than dismissed, and only if the owner created one.
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.hide();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // shareType and the sharecollage preference both receive 2 before the commit.
            AppConfig.shareType = 2;
            this.owner.editor.putInt("sharecollage", 2);
            // The stored path assumes the file lands under dcim/<appName> with a ".PNG"
            // extension.
            this.owner.editor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/"+AppConfig.fileName+".PNG");
            this.owner.editor.commit();


            Intent intent = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(intent);

            // The interstitial is requested only on the success path.
            this.owner.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops away the border of fully transparent (zero) pixels.
    private Bitmap trimBitmap(Bitmap bitmap) {
        // left and top start at the full size and shrink to the smallest x and y of any
        // nonzero pixel. maxX and maxY track the largest.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int maxY = 0;
        int maxX = 0;
        // Every pixel is read with getPixel, column by column, so a 1000 by 1000 bitmap costs a
        // million calls. Any ARGB value other than 0 counts as content, including a transparent
        // pixel that carries colour bits.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int y = 0;
            while (y < bitmap.getHeight()) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
                y++;
            }
        }
        // maxX and maxY are inclusive, hence the +1: a single content pixel gives a 1 by 1 crop.
        int croppedWidth = maxX - left + 1;
        int croppedHeight = maxY - top + 1;
        // For nonzero pixels spanning x 10..59 and y 5..44, the crop starts at (10,5) and is 50 by
        // 40. A fully transparent image leaves left above maxX, so the original comes back.
        if (croppedWidth <= 0 || croppedHeight <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, croppedWidth, croppedHeight);
    }
}
