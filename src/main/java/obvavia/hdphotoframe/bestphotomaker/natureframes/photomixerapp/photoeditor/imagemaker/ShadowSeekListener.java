/*
 * Uses a seek bar's position as the alpha of the host text view's shadow, keeping the red, green
 * and blue of the host's shadowColor. Either host activity can own it, chosen by constructor, and
 * owner is null when the handler is built for TextEditActivity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final PhotoEditorActivity owner;

    ShadowSeekListener(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's shadow bar: the same job on its text and shadow colour. */
    TextEditActivity textEditor;

    ShadowSeekListener(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    /**
     * Only onProgressChanged does any work; the start and end of a drag need nothing.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        if (textEditor != null) {
            // Progress becomes the alpha directly: progress 128 with a red shadowColor gives a
            // half-opaque red shadow, offset 3 px left and 3 px down, with a near-zero blur
            // radius.
            textEditor.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(textEditor.shadowColor),
                    Color.green(textEditor.shadowColor), Color.blue(textEditor.shadowColor)));
            return;
        }
        owner.textView.setShadowLayer(0.01f, -3, 3, android.graphics.Color
                .argb(progress, Color.red(owner.shadowColor),
                        Color.green(owner.shadowColor),
                        Color.blue(owner.shadowColor)));
    }
}
