/*
 * Saves a finished collage for either the photo editor or the text editor. The bitmap is kept in
 * AppConfig.savedBitmap, then on a background thread it is trimmed to its content, watermarked and
 * written through ImageSaver. onPostExecute closes the calling editor's progress dialog, stores
 * the share type and expected file path in that editor's preferences, opens CreationsActivity and
 * lets the editor show its ad. Only one of owner and textEditor drives this UI step: the text
 * editor constructor passes a null owner and sets textEditor.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.ImageSaver;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
    /**
     * Result of ImageSaver.save, written in doInBackground and read in onPostExecute; it stays
     * false if saving is skipped.
     */
    private boolean saved;
    final PhotoEditorActivity owner;
    private TextEditActivity textEditor;
    private Context context;
    /**
     * Size of the untrimmed bitmap, taken at construction and passed to ImageSaver.save together
     * with the trimmed, watermarked copy.
     */
    private int height;
    private int width;

    public SaveCollageTask(PhotoEditorActivity editorActivity, Context context, Bitmap bitmap) {
        super();
        this.owner = editorActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The bitmap goes into the static AppConfig.savedBitmap, which doInBackground later reads
        // and replaces with the trimmed copy.
        AppConfig.savedBitmap = bitmap;
    }

    /** The text frame editor's save: the same job, reporting to that editor. */
    public SaveCollageTask(TextEditActivity editorActivity, Context context, Bitmap bitmap) {
        // The cast selects the PhotoEditorActivity constructor. owner stays null, so onPostExecute
        // must take the textEditor branches for this instance.
        this((PhotoEditorActivity) null, context, bitmap);
        this.textEditor = editorActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {

     // A bitmap with zero width or height skips saving, which leaves saved false and leads to the
     // failure toast.
     if (this.width != 0 && this.height != 0) {
            AppConfig.savedBitmap = trimBitmap(AppConfig.savedBitmap);
            // The name joins the app name and the current millis, and the path stored in
            // preferences reuses this same name.
            AppConfig.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.save(this.context.getApplicationContext(), AppConfig.addWatermark(AppConfig.savedBitmap, BitmapFactory.decodeResource(this.context.getResources(), R.drawable.watermarkicns)), this.width, this.height, AppConfig.fileName);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Picks the dialog and preferences editor of whichever editor started the task.
        ProgressDialogHelper progressDialog = this.textEditor != null ? this.textEditor.progressDialog : this.owner.progressDialog;
        SharedPreferences.Editor prefsEditor = this.textEditor != null ? this.textEditor.prefsEditor : this.owner.prefsEditor;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.shareType = 2;
            prefsEditor.putInt("sharecollage", AppConfig.shareType);
            // The stored path is built here from AppConfig.appName and fileName with a .PNG
            // suffix; it is not read back from ImageSaver.
            prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/" + AppConfig.fileName + ".PNG");
            prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, CreationsActivity.class));
            if (this.textEditor != null) {
                this.textEditor.showAdOrNext();
            } else {
                this.owner.showInterstitialAd();
            }
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap trimBitmap(Bitmap bmp) {
        int smallX = 0;
        int largeX = bmp.getWidth();
        int smallY = 0;
        int largeY = bmp.getHeight();
        // Every pixel is scanned column by column, and only the ARGB value 0 counts as empty, so a
        // pixel with alpha 0 but nonzero colour bits still counts as content.
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != 0) {
                    // largeX and largeY start at the bitmap size and shrink to the lowest content
                    // coordinate, while smallX and smallY start at 0 and grow to the highest.
                    if (largeY > j) {
                        largeY = j;
                    }
                    if (smallY < j) {
                        smallY = j;
                    }
                    if (largeX > i) {
                        largeX = i;
                    }
                    if (smallX < i) {
                        smallX = i;
                    }
                }
            }
        }
        // For example, content at x 2..7 and y 3..5 gives a crop from (2,3) that is 6 wide and 3
        // high.
        int newWidth = smallX - largeX + 1;
        int newHeight = smallY - largeY + 1;
        // If no pixel has content, the original bitmap is returned.
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(bmp, largeX, largeY, newWidth, newHeight);
        }
        return bmp;
    }
}
