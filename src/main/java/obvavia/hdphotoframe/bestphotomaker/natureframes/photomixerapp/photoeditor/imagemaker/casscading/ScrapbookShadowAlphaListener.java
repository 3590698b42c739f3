/*
 * A seek bar listener that resets the scrapbook text's shadow on every progress change. It keeps
 * the RGB of the owner's shadowColor field, set by ScrapbookShadowColorListener, and takes alpha
 * from the bar. The shadow geometry stays fixed at radius 0.01 and offset (-3, 3) pixels, the
 * values the colour listener also uses. The touch callbacks do nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Progress becomes the shadow's alpha channel, so values are read as 0–255.
 */
class ScrapbookShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookShadowAlphaListener(Pcescrapbokcollagenams owner) {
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
        // The RGB comes from shadowColor, so each move sets alpha afresh. Example: 0xFF000000 at
        // progress 64 gives 0x40000000.
        this.owner.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.owner.shadowColor), Color.green(this.owner.shadowColor), Color.blue(this.owner.shadowColor)));
    }
}
