/*
 * Keeps the text shadow of a CascadingEditorActivity in step with an opacity SeekBar. Each
 * progress change rebuilds the shadow on activity.textEditor from activity.shadowColor, with the
 * bar's value as alpha. Only onProgressChanged acts; the touch start and stop callbacks are empty.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Read on every change: shadowColor supplies red, green and blue, and textEditor receives the
     * new shadow layer.
     */
    final CascadingEditorActivity activity;

    ShadowAlphaSeekListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Uses the same radius and offsets as the shadow picker. Progress replaces the alpha, e.g.
        // 128 on 0xFFFF0000 gives 0x80FF0000, while shadowColor keeps its own alpha.
        activity.textEditor.setShadowLayer(0.01f, -3, 3,
                Color.argb(progress,
                        Color.red(activity.shadowColor),
                        Color.green(activity.shadowColor),
                        Color.blue(activity.shadowColor)));

    }
}
