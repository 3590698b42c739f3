/*
 * EditText subclass used as the text dialog's input field, with no added behaviour.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's field: the user types the text here and sees it with its font, colours and
 * shadow before it goes onto the canvas.
 */
public class ShadowTextView extends EditText {
    /**
     * The (Context, AttributeSet) constructor is the one XML layout inflation needs.
     */
    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
