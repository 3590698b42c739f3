/*
 * Links TextEditActivity's draw-panel seek bar to its frameCanvas stroke width.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.widget.SeekBar;

/**
 * The text frame editor's draw-panel size bar: its value is the width of the freehand strokes
 * drawn next.
 */
class StrokeWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditActivity owner;

    StrokeWidthSeekListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Passes the progress value through unchanged, so progress 12 means width 12, and at
        // progress 0 the width is 0.
        this.owner.frameCanvas.setStrokeWidth(progress);
    }

    /**
     * Nothing happens on touch start or stop; every value change applies at once.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
