package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * ShadowAlphaListener — a SeekBar.OnSeekBarChangeListener for Pceinstacolgnames
 * that adjusts the alpha (opacity) of the shadow color applied to the text.
 * The RGB channels come from the stored shadowColor so only opacity changes.
 */
class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    ShadowAlphaListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * Example: shadowColor 0xFF000000 at progress 64 gives 0x40000000. The blur and offsets repeat
     * ShadowColorListener's values, so only opacity changes. shadowColor itself is not updated.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rebuild shadow layer with changed alpha, preserving RGB from shadowColor
        editor.textEditor.setShadowLayer(0.01f, -3f, 3f,
                Color.argb(progress,
                        Color.red(editor.shadowColor),
                        Color.green(editor.shadowColor),
                        Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do when dragging starts
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing to do when dragging stops
    }
}
