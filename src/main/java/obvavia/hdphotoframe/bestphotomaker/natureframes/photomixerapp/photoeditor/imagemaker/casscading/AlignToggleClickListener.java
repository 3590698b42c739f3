package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class AlignToggleClickListener implements android.view.View.OnClickListener {
    AlignToggleClickListener(Pcecadnameacts composeframeactivity) {
            owner = composeframeactivity;
            }

        final Pcecadnameacts owner;

        /**
         * Highlights tabButton6 only, without resetTextView or any panel change. An alignMode
         * outside 1 to 3 leaves gravity and icon as they are.
         */
        public void onClick(View view) {
            owner.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
           owner.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton6.setBackgroundResource(R.color.backpintpaint);
            owner.tabButton7.setBackgroundResource(R.drawable.nobtnselctors);
            // Cycles the text alignment: center -> left -> right -> center
            if(owner.alignMode == 1)
            {
                owner.alignMode = 2;
                // Gravity values are 3 LEFT, 5 RIGHT and 17 CENTER; the icon follows the new mode.
                owner.textView.setGravity(3);
                owner.tabButton6.setImageResource(R.drawable.lftxt);
                
            } else
            if(owner.alignMode == 2)
            {
                owner.alignMode = 3;
                 owner.textView.setGravity(5);
                owner.tabButton6.setImageResource(R.drawable.fntright);
            } else
            if(owner.alignMode == 3)
            {
                // Mode 3 wraps back to 1, so three clicks return to the starting alignment.
                owner.alignMode = 1;
                owner.textView.setGravity(17);
                owner.tabButton6.setImageResource(R.drawable.fntmidls);
            }
        }
}
