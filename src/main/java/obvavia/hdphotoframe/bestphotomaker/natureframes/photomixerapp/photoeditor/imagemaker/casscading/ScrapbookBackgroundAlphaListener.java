/*
 * A seek bar listener that recolours the scrapbook text box's background while the bar moves. It
 * pairs the bar's progress with the RGB of the owner's backgroundColor field, which
 * ScrapbookBackgroundColorListener sets. Only onProgressChanged acts, and it ignores fromUser, so
 * the view also updates when code moves the bar; the touch start and stop callbacks do nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Progress becomes the alpha channel, so values are read as 0–255.
 */
class ScrapbookBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookBackgroundAlphaListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The RGB comes from backgroundColor, so alpha replaces the old one rather than
        // compounding. Example: 0xFF336699 at progress 128 gives 0x80336699.
        this.owner.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backgroundColor), Color.green(this.owner.backgroundColor), Color.blue(this.owner.backgroundColor)));
    }
}
