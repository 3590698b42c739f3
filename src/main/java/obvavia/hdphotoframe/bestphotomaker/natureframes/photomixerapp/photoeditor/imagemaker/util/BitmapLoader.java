/*
 * Loads a picture from a file path in two decoder passes and optionally scales it to fit a box.
 * The first pass reads only the header to get the size; the second does a sampled full decode. The
 * optional scaling keeps the aspect ratio.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file down-sampled to fit a bounding box, so editors never hold a bitmap larger
 * than the screen.
 */
public class BitmapLoader {

    /**
     * Decodes path to fit within maxWidth x maxHeight. Sampling halves the size while it is still
     * too large; with fit set, the result is then scaled down to the box, keeping its aspect. options
     * may be null. Returns null when the file can't be decoded.
     */
    public static Bitmap load(Context context, int maxWidth, int maxHeight, boolean fit, BitmapFactory.Options options, String path) {
        if (path == null) {
            return null;
        }
        // A caller's options object is reused, and its inJustDecodeBounds and inSampleSize fields
        // are overwritten.
        BitmapFactory.Options opts = options != null ? options : new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // The header pass leaves the size unset when the file is missing or not an image.
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // sample doubles while halving once more would still reach a bound, so both bounds must be
        // positive. 4000x3000 into 1080x1920 stops at 2, because 4000 / 4 = 1000 is below 1080.
        while (opts.outWidth / (sample * 2) >= maxWidth || opts.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        // When fit is off the sampled bitmap is returned as is, and it can be up to almost twice
        // the box in a dimension.
        if (bitmap == null || !fit || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect: 2000x1500 into 1080x1920 uses 0.54 and gives
        // 1080x810.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap may return the same object, and that one must not be recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
