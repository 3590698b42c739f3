package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class CascadeColorTabClickListener implements android.view.View.OnClickListener {
    CascadeColorTabClickListener(Pcecadnameacts composeframeactivity) {
            owner = composeframeactivity;
            }

        final Pcecadnameacts owner;

        /**
         * Highlights tabButton3 only and shows colorOldGrid alone, hiding the text, color, style,
         * link and bold panels.
         */
        public void onClick(View view) {
             owner.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
          owner.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton3.setBackgroundResource(R.color.backpintpaint);
            owner.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton7.setBackgroundResource(R.drawable.nobtnselctors);
            Pcecadnameacts.resetTextView(owner, owner.textView);
            owner.textGrid.setVisibility(View.GONE);
            owner.colorOldGrid.setVisibility(View.VISIBLE);
            owner.colorGrid.setVisibility(View.GONE);
            owner.oldStyleGrid.setVisibility(View.GONE);
            owner.linkLayout.setVisibility(View.GONE);
            owner.boldLayout.setVisibility(View.GONE);
            // Uses the same colorValues as the frame tab, but this adapter shows only position 0
            // as an icon; each click replaces the old adapter.
            owner.colorPicker = new ColorSwatchAdapter(owner, R.layout.loadxasdc1, StickerData.colorValues, owner);
            owner.colorOldGrid.setAdapter(owner.colorPicker);
       
    }
}
