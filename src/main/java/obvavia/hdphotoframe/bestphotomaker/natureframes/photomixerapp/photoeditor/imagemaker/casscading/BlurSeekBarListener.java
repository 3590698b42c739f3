package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.widget.SeekBar;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;

/**
 * BlurSeekBarListener — a SeekBar.OnSeekBarChangeListener for Pceinstacolgnames
 * that fires when the blur strength SeekBar is released.
 * Blurs the source bitmap with the selected radius,
 * then updates the blurredView ImageView and reapplies the frame on frameView.
 */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    BlurSeekBarListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This only records the value. The costly blur runs once, on release, rather than on every
     * drag step.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Track the current blur radius value as the user drags the slider
        editor.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do when dragging starts
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // When slider is released: if radius is 0 use the original bitmap (no blur)
        if (editor.blurRadius == 0) {
            // At radius 0 the unblurred source is shown and 1 is stored instead. After a release
            // blurRadius is never left at 0.
            editor.blurRadius = 1;
            editor.blurredBitmap = BitmapHolder.backgroundBitmap;
        } else {
            // Blur the source bitmap at the selected radius
            editor.blurredBitmap = editor.blurBitmap(BitmapHolder.backgroundBitmap, editor.blurRadius);
        }
        // Show the blurred bitmap in the blurredView
        editor.blurredView.setImageBitmap(editor.blurredBitmap);
        // Reapply the frame on frameView with the new blurred background
        editor.applyFrame(editor.frameView, editor.frameResId, editor.blurredBitmap);
    }
}
