/*
 * Blurs the cascade's photo when the blur bar is released. While dragging, onProgressChanged only
 * records blurRadius. On release one bitmap is built into cachedBitmap, set on the five cascade
 * images and passed to applyShape with shapeView and shapeResId.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.widget.SeekBar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;

/**
 * The blur bar: dragging records the radius; on release the photo is blurred once at that radius
 * for the nested squares and the shape.
 */
class CascadeBlurSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts owner;

    CascadeBlurSeekListener(Pcecadnameacts owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stores the radius only, so no blurring runs during a drag.
        owner.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Radius 0 shows the photo unblurred and stores 1, the smallest radius the blur takes.
        if (owner.blurRadius == 0) {
            owner.blurRadius = 1;
            owner.cachedBitmap = BitmapHolder.backgroundBitmap;
        } else {
            // The source is always BitmapHolder.backgroundBitmap, not the last result, so moving
            // from 10 to 5 gives a radius-5 blur rather than a blur of a blur.
            owner.cachedBitmap = owner.applyBlurToBitmap(BitmapHolder.backgroundBitmap, owner.blurRadius);
        }
        owner.cascadeImage1.setImageBitmap(owner.cachedBitmap);
        owner.cascadeImage2.setImageBitmap(owner.cachedBitmap);
        owner.cascadeImage3.setImageBitmap(owner.cachedBitmap);
        owner.cascadeImage4.setImageBitmap(owner.cachedBitmap);
        owner.cascadeImage5.setImageBitmap(owner.cachedBitmap);
        owner.applyShape(owner.shapeView, owner.shapeResId, owner.cachedBitmap);
    }
}
