package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class FrameTabClickListener implements android.view.View.OnClickListener {
    FrameTabClickListener(Pcecadnameacts composeframeactivity) {
            owner = composeframeactivity;
            }

        final Pcecadnameacts owner;

        /**
         * Highlights shadowColorImage only and shows the style grid and bold layout, hiding the other
         * panels.
         */
        public void onClick(View view) {
            owner.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
            owner.styleImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.color.backpintpaint);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.colorImageB.setBackgroundResource(R.drawable.nobtnselctors);
            Pcecadnameacts.hideKeyboard(owner, owner.textView);
            owner.textGrid.setVisibility(View.GONE);
            owner.colorOldGrid.setVisibility(View.GONE);
            owner.colorGrid.setVisibility(View.GONE);
            owner.oldStyleGrid.setVisibility(View.VISIBLE);
            owner.linkLayout.setVisibility(View.GONE);
            owner.boldLayout.setVisibility(View.VISIBLE);
            // A new adapter replaces the previous one on each click; the owner is both context and
            // callback, and the first two colors show as icons.
            owner.styleAdapter = new ShadowColorAdapter(owner, R.layout.loadxasdc1, StickerData.colors, owner);
            owner.oldStyleGrid.setAdapter(owner.styleAdapter);
        }
}
