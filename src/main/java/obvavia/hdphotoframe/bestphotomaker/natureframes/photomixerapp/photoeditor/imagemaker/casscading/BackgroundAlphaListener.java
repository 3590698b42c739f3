package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * BackgroundAlphaListener — a SeekBar.OnSeekBarChangeListener for Pceinstacolgnames
 * that adjusts the opacity (alpha) of the text editor's background color
 * as the user drags the background alpha SeekBar.
 * The RGB channels are preserved from the current backgroundColor.
 */
class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    BackgroundAlphaListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * progress is used directly as alpha, and Color.argb expects 0–255, so the SeekBar must span
     * that range. Example: backgroundColor 0xFF3366CC at progress 128 gives 0x803366CC.
     * backgroundColor itself keeps its own alpha.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rebuild the background color with the current progress as alpha
        // by extracting the RGB from the stored backgroundColor
        editor.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(editor.backgroundColor),
                Color.green(editor.backgroundColor),
                Color.blue(editor.backgroundColor)));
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
