/*
 * Holds the process-wide static state the screens share: storage folder paths, the bitmaps one
 * screen leaves for the next, and two small helpers for the network and watermarking. Nothing is
 * synchronised, and each field keeps its value until a screen overwrites it or reset runs.
 * workPath and tempPath stay null until reset is called, so reset has to run before anything
 * builds a path from them, and again after appName changes.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * The app's shared static state: the creations folder and what the screens hand each other.
 */
public class AppConfig {
    /** The one creations folder under <external storage>/dcim; home sets it from R.string.app_name. */
    public static String appName = "PhotoFrames";

    /**
     * Clears what a new editor start must not inherit (the snapshots the last save handed its task)
     * and computes the folder paths. Nothing an open editor still reads is cleared, since the
     * effect screen calls this on its way back.
     */
    public static void reset() {
        pendingBitmap = null;
        savedBitmap = null;
        bitmap = null;
        // Example: with appName "PhotoFrames", workPath is <external storage>/dcim/PhotoFrames and
        // tempPath is that folder plus /temp; nothing here creates either folder.
        workPath = Environment.getExternalStorageDirectory() + "/dcim/" + appName;
        tempPath = workPath + "/temp";
    }

    /** The account name shown in the side menu (placeholder). */
    public static String accountName = "Photo Frames Team";

    /** The store page the side menu's "more apps" opens (placeholder). */
    public static String moreAppsUrl = "market://search?q=photo+frames";

    /** The saved photo that the viewer shows and deletes; set by the gallery tap. */
    public static String currentPhotoPath;

    /** The one network check: an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Set when the photo frame editor opens. */
    public static boolean editorOpened;
    /** The creations folder and the editors' temp folder inside it; reset() computes them. */
    public static String workPath;
    public static String tempPath;
    /** The editor snapshot a save starts from, and the bitmap the save task writes. */
    public static Bitmap pendingBitmap;
    public static Bitmap savedBitmap;
    /** The name of the last save, and the share kind stored with it. */
    public static String fileName;
    public static int shareType;

    /** Returns a copy of image with watermark drawn in its bottom-right corner. */
    public static Bitmap addWatermark(Bitmap image, Bitmap watermark) {
        // copy with mutable true gives a separate bitmap that can be drawn on, so image itself is
        // left unchanged and the Canvas below can draw onto the result.
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        // The offsets line up the watermark's right and bottom edges with the image's: a 1000x800
        // image and a 200x100 watermark put its top-left corner at (800, 700).
        new Canvas(result).drawBitmap(watermark, result.getWidth() - watermark.getWidth(),
                result.getHeight() - watermark.getHeight(), null);
        return result;
    }

    /** The text frame editor's texture as picked (stock, colour fill or cropped photo) and as shown. */
    public static Bitmap originalBitmap;
    public static Bitmap currentBitmap;
    /** Set when the texture is a colour fill or a gallery photo rather than a stock one. */
    public static boolean customBackground;
    /** The gallery photo that the crop dialog shows. */
    public static Bitmap cropBitmap;
    /** Set while cancelling an editor's photo pick closes the editor (its first pick only). */
    public static boolean finishOnCancel;
    /** The bitmap the casscading save tasks trim and write; request 500 of the sticker editor reads it. */
    public static Bitmap bitmap;
    /** The selection home starts each editor with. */
    public static int selectedIndex;
    /** The hidden base of home's web ad page (not decoded here: empty). */
    public static String adsPageUrl = "";
}
