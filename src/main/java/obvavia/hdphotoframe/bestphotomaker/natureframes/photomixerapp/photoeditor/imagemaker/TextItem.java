/*
 * Turns a line of text into a bitmap and passes it to ImageItem; render measures and draws the
 * text, and the constructor then marks the item as a sticker that is not clipped to the frame.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A line of text on the editor canvas, drawn once into a bitmap in its font, size and colour. It
 * sits over the frame like a sticker.
 */
public class TextItem extends ImageItem {
    private boolean movable = true;

    public TextItem(String text, String fontPath, int size, int color, String hexColor,
                    Resources resources, Context context) {
        // Render is static because it must run before super; a null fontPath leaves a null
        // typeface, which Paint takes as its default font.
        super(render(text, fontPath == null ? null : FontLoader.loadTypeface(context, fontPath), size, color),
                resources);
        setSticker(true);
        setClipToFrame(false);
    }

    private static Bitmap render(String text, Typeface typeface, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTypeface(typeface);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Example: a measured width of 120.3 gives 121, and ascent -40 with descent 10 gives a
        // height of 50 with the baseline drawn 40 down. Math.max keeps each side at least 1, since
        // createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent)), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }
}
