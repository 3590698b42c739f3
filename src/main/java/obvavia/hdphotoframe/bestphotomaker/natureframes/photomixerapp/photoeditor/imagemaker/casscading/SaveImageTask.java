/*
 * Background task that saves an edited bitmap and then opens the creations screen. The constructor
 * records the bitmap's size and publishes the bitmap through the static AppConfig.bitmap.
 * doInBackground crops away transparent borders, names the file from the app name and the current
 * time, and saves a watermarked copy through ImageSaver. onPostExecute runs on the UI thread; it
 * hides the progress dialog and reports the outcome. On success it also stores the share type and
 * file path in preferences and starts CreationsActivity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.CreationsActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.ImageSaver;

public class SaveImageTask extends AsyncTask<Void, Void, Void>
{

    /**
     * Set only by doInBackground and read in showSaveResult; it stays false when no save ran.
     */
    private boolean saved;
    /**
     * Size of the bitmap given to the constructor, read before any cropping.
     */
    private int width, height;
    private Context context;
    final Pcecadnameacts activity;

    public SaveImageTask(Pcecadnameacts activity, Context c, Bitmap bitmap)
    {
        this.activity=activity;
        context = c;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        AppConfig.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }


    @Override
    protected Void doInBackground(Void... arg0)
    {
        // A zero-width or zero-height bitmap skips saving, so saved stays false and the failure
        // toast is shown.
        if (width != 0 && height != 0)
        {
            AppConfig.bitmap = cropTransparentBorder(AppConfig.bitmap);
            // The name is the app name string, an underscore and the current time in milliseconds;
            // the same name is used for the stored path below.
            AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The watermark image is decoded from resources on each save and merged with the
            // cropped bitmap by AppConfig.addWatermark before ImageSaver writes it.
            saved = ImageSaver.save(activity.getApplicationContext(), AppConfig.addWatermark(AppConfig.bitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)), width, height, AppConfig.fileName);

        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        showSaveResult(result);
    }

    protected void showSaveResult(Void result)
    {

        if (activity.progressDialogHelper != null)
        {
            activity.progressDialogHelper.hide();
        }
        // On success the share type 2 is set both in AppConfig and under the sharecollage
        // preference. The path is built from external storage, dcim, AppConfig.appName and the
        // file name with a .PNG suffix. commit writes these before CreationsActivity starts.
        if (saved)
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();

            AppConfig.shareType = 2;
            activity.prefsEditor.putInt("sharecollage", 2);
            activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/" + AppConfig.fileName + ".PNG");
            activity.prefsEditor.commit();

            Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            activity.showInterstitialOrLoad();

        }
        else
        {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);


    }


    /**
     * Crops to the box of non-transparent pixels, reading every pixel with getPixel, so cost grows
     * with width times height. Example: opaque pixels in columns 10 to 20 and rows 5 to 9 give
     * left 10, right 20, width 11, height 5.
     */
    private Bitmap cropTransparentBorder(Bitmap bitmap)
    {
        // Bounds start inverted, with top at the height and left at the width, so the first pixel
        // that is not Color.TRANSPARENT (value 0) sets all four.
        int top = bitmap.getHeight();
        int right = 0;
        int left = bitmap.getWidth();
        int bottom = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
        {
            for (int y = 0; y < bitmap.getHeight(); y++)
            {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT)
                {
                    if (top > y)
                    {
                        top = y;
                    }
                    if (bottom < y)
                    {
                        bottom = y;
                    }
                    if (left > x)
                    {
                        left = x;
                    }
                    if (right < x)
                    {
                        right = x;
                    }
                }
            }
        }
        int width = right - left + 1;
        int height = bottom - top + 1;
        // No opaque pixel at all gives a width or height of zero or less and returns the bitmap
        // uncropped.
        if (width > 0 && height > 0)
        {
            return Bitmap.createBitmap(bitmap, left, top, width, height);
        }
        return bitmap;
    }

}
