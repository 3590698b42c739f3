/*
 * Resizes the nested cascade squares as the spacing bar moves. Every change recomputes all six
 * sizes at once from owner.screenWidth and owner.spacing, reusing the owner's layout params
 * objects.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

/**
 * The spacing bar: each nested square is inset by spacing percent of the screen width on
 * every side of the one around it. Progress p gives a spacing of p + 1, so the start value 4 keeps
 * the start layout (5 % a side: 90, 80, 70, 60 and 50 %).
 */
class CascadeSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts owner;

    CascadeSpacingSeekListener(Pcecadnameacts owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // CascadeImage1, the outermost square, is never resized, so it fixes the frame every other
        // square is inset from.
        owner.spacing = progress + 1;
        resize(owner.cascadeImage2, owner.layoutParams1, 1);
        resize(owner.cascadeImage3, owner.layoutParams2, 2);
        resize(owner.cascadeImage4, owner.layoutParams3, 3);
        resize(owner.cascadeImage5, owner.layoutParams4, 4);
        resize(owner.cascadingView, owner.layoutParams5, 5);
        // CascadeLayout6 takes depth 5 like cascadingView, so those two always match in size.
        resize(owner.cascadeLayout6, owner.layoutParams6, 5);
    }

    /** Sizes the square depth steps inside the outermost one. */
    private void resize(View view, ViewGroup.LayoutParams params, int depth) {
        // Multiplying before dividing keeps precision in integer math: spacing 10 at depth 2 on a
        // screen 1080 wide gives 1080 × 60 / 100 = 648.
        params.width = owner.screenWidth * (100 - 2 * depth * owner.spacing) / 100;
        params.height = params.width;
        view.setLayoutParams(params);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
