/*
 * An ImageView that adds nothing of its own; it has only the constructor used when inflating from
 * XML.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo in the middle of the insta-square editor; the editor sets its bitmap and the gesture
 * listener that moves, scales and rotates it.
 */
public class Pcecollageinstasqure extends ImageView {
    /**
     * attrs is passed on, so layout attributes apply as on a plain ImageView.
     */
    public Pcecollageinstasqure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
