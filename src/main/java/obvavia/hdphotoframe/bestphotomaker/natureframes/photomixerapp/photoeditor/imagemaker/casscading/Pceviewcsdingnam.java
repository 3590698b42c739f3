/*
 * An ImageView subclass that adds nothing but the (Context, AttributeSet) constructor, the one
 * layout inflation calls, so it draws and measures exactly as ImageView.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo in the centre of the cascading editor; its gesture listener moves, scales and turns it.
 */
public class Pceviewcsdingnam extends ImageView {
    public Pceviewcsdingnam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
