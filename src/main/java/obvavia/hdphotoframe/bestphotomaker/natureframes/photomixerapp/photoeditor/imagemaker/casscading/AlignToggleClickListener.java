/*
 * Handles a tap on the alignment tool of the text styling controls. It clears the highlight from
 * six other tool buttons and highlights the alignment button. It then moves the activity's shared
 * alignment field one step through a three-step cycle, setting the text view's gravity and the
 * button icon to match. Because the field lives on the owning activity, any other code that reads
 * it sees the new mode.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.Gravity;
import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class AlignToggleClickListener implements android.view.View.OnClickListener {
    AlignToggleClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        final Pcecadnameacts owner;

        /**
         * Highlights textAlignImage only, without hideKeyboard or any panel change. An alignment
         * outside 1 to 3 leaves gravity and icon as they are.
         */
        public void onClick(View view) {
            // Six buttons get the neutral selector and only the alignment button gets a colour
            // background, so the highlight moves here whatever tool was active before.
            owner.keyboardImage.setBackgroundResource(R.drawable.nobtnselctors);
           owner.fontImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.color.backpintpaint);
            owner.confirmImage.setBackgroundResource(R.drawable.nobtnselctors);
            // Cycles the text alignment: center -> left -> right -> center
            if(owner.alignment == 1)
            {
                // Example: alignment 1 becomes 2 here, and the else-if chain stops at the first
                // match, so one tap moves exactly one step.
                owner.alignment = 2;
                // The icon follows the new mode.
                owner.textView.setGravity(Gravity.LEFT);
                owner.textAlignImage.setImageResource(R.drawable.lftxt);
                
            } else
            if(owner.alignment == 2)
            {
                owner.alignment = 3;
                 owner.textView.setGravity(Gravity.RIGHT);
                owner.textAlignImage.setImageResource(R.drawable.fntright);
            } else
            if(owner.alignment == 3)
            {
                // Wrapping 3 back to 1 closes the cycle, so three taps return the text to its
                // starting gravity.
                owner.alignment = 1;
                owner.textView.setGravity(Gravity.CENTER);
                owner.textAlignImage.setImageResource(R.drawable.fntmidls);
            }
        }
}
