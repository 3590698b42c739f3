/*
 * Static bitmap slots that carry images between screens. Each stays set until it is overwritten,
 * so a reader sees whatever the last writer left.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;

/** The bitmaps one screen hands to the next. */
public class BitmapHolder {
    public static String keyPart = "";
    /** The background home sets before it starts an editor; the editors read it at start. */
    public static Bitmap backgroundBitmap;
    public static Bitmap effectBitmap;
    public static Bitmap framedBitmap;
    public static Bitmap shapeBitmap;
    public static Bitmap stickerBitmap;
    /** The photo sticker editor's texture panel: each thumbnail and the background it sets. */
    public static int[] drawableIds = {R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02,
            R.drawable.texturebackgrounds03, R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05,
            R.drawable.texturebackgrounds06};
}
