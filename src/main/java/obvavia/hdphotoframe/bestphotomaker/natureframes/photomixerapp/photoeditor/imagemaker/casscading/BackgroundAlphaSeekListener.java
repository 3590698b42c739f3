/*
 * Drives the opacity of the text editor's background from a seek bar, keeping the RGB of the
 * colour last picked through the background colour dialog.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CascadingEditorActivity activity;

    BackgroundAlphaSeekListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The progress value becomes the alpha channel, and the RGB is taken from
     * activity.backgroundColor. For example, colour 0xFF336699 with progress 128 gives 0x80336699.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        activity.textEditor.setBackgroundColor(
                Color.argb(progress,
                        Color.red(activity.backgroundColor),
                        Color.green(activity.backgroundColor),
                        Color.blue(activity.backgroundColor)));

    }
}
