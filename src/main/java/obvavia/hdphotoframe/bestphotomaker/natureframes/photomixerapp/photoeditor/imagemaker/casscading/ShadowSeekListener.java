/*
 * Shadow-opacity handling for a Pcecadnameacts screen. onProgressChanged reads owner.shadowColor
 * and rewrites owner.textView's shadow layer, and the touch callbacks do nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The text shadow's opacity bar: progress becomes the alpha of the stored shadow colour, with the
 * shadow picker's radius and offsets.
 */
class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts owner;

    ShadowSeekListener(Pcecadnameacts owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Red, green and blue are read from shadowColor on each change, so a new shadow color is
        // picked up on the next move. For example, progress 64 on 0xFF00FF00 gives 0x4000FF00.
        owner.textView.setShadowLayer(0.01f, -3f, 3f, Color.argb(progress,
                Color.red(owner.shadowColor),
                Color.green(owner.shadowColor),
                Color.blue(owner.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
