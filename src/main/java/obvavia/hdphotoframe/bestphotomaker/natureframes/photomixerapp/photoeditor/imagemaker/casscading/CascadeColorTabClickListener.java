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
         * Highlights textColorImage only and shows colorOldGrid alone, hiding the text, color, style,
         * link and bold panels.
         */
        public void onClick(View view) {
             owner.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
          owner.styleImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorImage.setBackgroundResource(R.color.backpintpaint);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.colorImageB.setBackgroundResource(R.drawable.nobtnselctors);
            Pcecadnameacts.hideKeyboard(owner, owner.textView);
            owner.textGrid.setVisibility(View.GONE);
            owner.colorOldGrid.setVisibility(View.VISIBLE);
            owner.colorGrid.setVisibility(View.GONE);
            owner.oldStyleGrid.setVisibility(View.GONE);
            owner.linkLayout.setVisibility(View.GONE);
            owner.boldLayout.setVisibility(View.GONE);
            // Uses the same colors as the frame tab, but this adapter shows only position 0
            // as an icon; each click replaces the old adapter.
            owner.colorPicker = new ColorSwatchAdapter(owner, R.layout.loadxasdc1, StickerData.colors, owner);
            owner.colorOldGrid.setAdapter(owner.colorPicker);
       
    }
}
