/*
 * Links the draw panel's seek bar to PhotoEditorActivity's canvas stroke width.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.widget.SeekBar;

/**
 * The draw panel's size bar: its value is the width of the freehand strokes drawn next.
 */
class StrokeWidthListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    StrokeWidthListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Passes the progress value through unchanged, so progress 12 means width 12, and at
        // progress 0 the width is 0.
        this.owner.editorCanvas.setStrokeWidth(progress);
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
