/*
 * Package-wide static state: three bitmaps that start null and the default text string "Photo
 * Text".
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Bitmap;

public class TextStateHolder {
	static Bitmap stickerBitmap = null;
	static Bitmap overlayBitmap = null;
	static Bitmap frameBitmap = null;

	static String defaultText = "Photo Text";

}
