/*
 * Only onProgressChanged does anything; the two tracking callbacks are empty.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The text background's opacity bar: progress becomes the alpha of the stored background colour.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts owner;

    OpacitySeekListener(Pcecadnameacts owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The stored colour's own alpha is dropped and fromUser is ignored, so a setProgress call
        // repaints too. Progress 128 on opaque red gives half-transparent red. Progress must stay
        // within 0..255 to fit the alpha byte.
        owner.textView.setBackgroundColor(Color.argb(progress,
                Color.red(owner.backgroundColor),
                Color.green(owner.backgroundColor),
                Color.blue(owner.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
