/*
 * Marks a DrawableSticker as text. It adds only the type, which the sticker listeners test with
 * instanceof.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.drawable.Drawable;

/**
 * A sticker showing text (a drawable of the rendered text). The sticker listeners re-select it
 * when it is tapped.
 */
public class TextSticker extends DrawableSticker {
    public TextSticker(Drawable drawable) {
        super(drawable);
    }
}
