/*
 * A seek bar listener that blurs the scrapbook background. onProgressChanged stores the bar's
 * progress in the owner's blurLevel. onStopTrackingTouch turns that level into blurredBitmap,
 * using the owner's applyBlur, and shows the result in blurredView.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.widget.SeekBar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;

/**
 * Dragging only records the level, and the blur is computed once on release.
 */
class ScrapbookBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookBlurSeekListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 shows the unblurred original and bumps blurLevel to 1 without moving the bar.
        if (this.owner.blurLevel == 0) {
            // The bar stays at 0 while blurLevel becomes 1. A later touch released without moving
            // the bar skips onProgressChanged, takes the else branch and blurs at level 1.
            this.owner.blurLevel = 1;
            this.owner.blurredBitmap = BitmapHolder.backgroundBitmap;
        } else {
            // The blur always starts from BitmapHolder.backgroundBitmap, so repeated releases never
            // compound.
            this.owner.blurredBitmap = this.owner.applyBlur(BitmapHolder.backgroundBitmap, this.owner.blurLevel);
        }
        // Both branches leave blurredBitmap set, so this one call shows either the original or the
        // blurred copy.
        this.owner.blurredView.setImageBitmap(this.owner.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.owner.blurLevel = progress;
    }
}
