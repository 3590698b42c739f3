/*
 * An ImageView that remembers the bitmap passed to setBitmap and hands it back from
 * getResultBitmap. Images set through the other ImageView setters are not recorded.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The effect screen's main image: shows the filtered photo and keeps it, full size, for saving.
 */
public class Axtoralud1 extends ImageView {
    private Bitmap bitmap;

    public Axtoralud1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getResultBitmap() {
        // Null until setBitmap is called.
        return this.bitmap;
    }
}
