/*
 * Drives the text frame editor's blur slider. The radius lives on the activity, and each release
 * rebuilds the frame texture: maskBitmapWithDrawable masks the chosen bitmap to the frame,
 * shadowBitmap is applied to the result, and frameCanvas.setTexture receives it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

/**
 * Dragging only records the value. The blur is rebuilt once, on release, rather than on every
 * step.
 */
class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditActivity owner;

    BlurSeekListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero means no blur. The value is raised to 1 and the unblurred original is shown, and
        // currentBitmap is left as it was.
        if (this.owner.blurRadius == 0) {
            this.owner.blurRadius = 1;
            // The mask and shadow steps match the ones below; only the source bitmap differs.
            this.owner.frameCanvas.setTexture(this.owner.shadowBitmap(this.owner.maskBitmapWithDrawable(new BitmapDrawable(this.owner.getResources(), AppConfig.originalBitmap))));
            return;
        }
        // The blur always starts from originalBitmap, so repeated drags replace the blur rather
        // than stacking it.
        AppConfig.currentBitmap = this.owner.blurBitmap(AppConfig.originalBitmap, this.owner.blurRadius);
        this.owner.frameCanvas.setTexture(this.owner.shadowBitmap(this.owner.maskBitmapWithDrawable(new BitmapDrawable(this.owner.getResources(), AppConfig.currentBitmap))));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a setProgress call from code, such as the crop save setting
        // 0, also updates blurRadius.
        this.owner.blurRadius = progress;
    }
}
