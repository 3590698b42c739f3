/*
 * An ImageView subclass with only the (Context, AttributeSet) constructor, the one layout
 * inflation calls, so it behaves exactly as a plain ImageView.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo behind the sticker canvas; the editor only sets its bitmap and visibility.
 */
public class ScalableImageView extends ImageView {
    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
