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
 * SavePhotoTask — AsyncTask that saves the edited image
 * to external storage on a background thread, then navigates to CreationsActivity.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

    /** Width of the image being saved */
    private int width;
    /** Height of the image being saved */
    private int height;
    /** Context for saving operations */
    private Context context;
    /** Whether the save was successful */
    private boolean saved;

    final Pceinstacolgnames editor;

    public SavePhotoTask(Pceinstacolgnames editor, Context context, Bitmap collage) {
        this.editor = editor;
        this.context = context;
        this.width = collage.getWidth();
        this.height = collage.getHeight();
        // The bitmap is passed through the static AppConfig.currentBitmap, and width and height
        // are read now. doInBackground replaces currentBitmap with a trimmed copy but still saves
        // with these original dimensions.
        AppConfig.currentBitmap = collage;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips the save. saved stays false, so onPostExecute shows "Save
        // Failed".
        if (width == 0 || height == 0) return null;

        // 1. Remove any transparent borders around the final image
        AppConfig.currentBitmap = trimTransparentBorders(AppConfig.currentBitmap);

        // 2. Prepare file name
        String appName = context.getString(R.string.app_name);
        // The millisecond timestamp keeps names apart across saves, e.g. "<app name>_<millis>".
        // The static fileName is read again in onPostExecute to build the shared path, so it must
        // not change in between.
        AppConfig.fileName = appName + "_" + Calendar.getInstance().getTimeInMillis();

        // 3. Save the bitmap to a file with the watermark icon added
        Bitmap watermark = BitmapFactory.decodeResource(editor.getResources(), R.drawable.watermarkicns);
        // saved is written on the background thread and read in onPostExecute. AsyncTask runs
        // onPostExecute after doInBackground returns, so the value is visible there.
        saved = ImageSaver.save(editor.getApplicationContext(), 
                AppConfig.addWatermark(AppConfig.currentBitmap, watermark),
                width, height, AppConfig.fileName);
        // saved is true if the file was written successfully

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // progressDialog may be null, so it is dismissed only if present.
        if (editor.progressDialog != null) {
            editor.progressDialog.dismiss();
        }

        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();

            // Set shareType to 2
            AppConfig.shareType = 2;
            // The same value 2 goes to the static AppConfig.shareType and to the "sharecollage"
            // preference, so both in-memory and stored readers see it.
            editor.prefsEditor.putInt("sharecollage", 2);
            // Save the file path for sharing later
            editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppConfig.appName
                    + "/" + AppConfig.fileName + ".PNG");
            // The path is built here rather than returned by ImageSaver.save, so it has to match
            // where that method writes. commit writes synchronously, so the path is stored before
            // the next screen starts.
            editor.prefsEditor.commit();

            // Navigate to CreationsActivity (the user's saved photos gallery)
            Intent intent = new Intent(context, CreationsActivity.class);
            // The intent carries no FLAG_ACTIVITY_NEW_TASK, so context must be an Activity for
            // this start to work.
            context.startActivity(intent);

            // Show interstitial ad after save
            editor.showInterstitialAd();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    /**
     * Trim fully-transparent rows and columns from the edges of the bitmap
     * to produce a tight crop around the content.
     * 
     * @param source Full size image with potential transparency
     * @return trimmed version
     */
    private Bitmap trimTransparentBorders(Bitmap source) {
        // The bounds start inverted (left and top at full size, right and bottom at 0), so the
        // first non-transparent pixel sets all four.
        int left = source.getWidth();
        int top = source.getHeight();
        int right = 0;
        int bottom = 0;

        // Scan every pixel for non-transparent content
        for (int x = 0; x < source.getWidth(); x++) {
            // getPixel is called once per pixel. A 2000x2000 bitmap means 4,000,000 calls, which
            // is why this runs only from doInBackground.
            for (int y = 0; y < source.getHeight(); y++) {
                // If the pixel is not fully transparent
                if (source.getPixel(x, y) != 0) {
                    // Update bounding box
                    if (top > y) top = y;
                    if (bottom < y) bottom = y;
                    if (left > x) left = x;
                    if (right < x) right = x;
                }
            }
        }

        // With no non-transparent pixel, right stays below left, so w is not positive and the
        // source comes back untrimmed.
        int w = right - left + 1;
        int h = bottom - top + 1;

        if (w > 0 && h > 0) {
            return Bitmap.createBitmap(source, left, top, w, h);
        }
        return source;
    }
}
