package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class FontTabClickListener2 implements android.view.View.OnClickListener {
    FontTabClickListener2(Pcecadnameacts composeframeactivity) {
            owner = composeframeactivity;
            }

        final Pcecadnameacts owner;

        /**
         * Highlights styleImage only and shows the font list, hiding every other panel.
         */
        public void onClick(View view) {
          owner.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
           owner.styleImage.setBackgroundResource(R.color.backpintpaint);
            owner.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.colorImageB.setBackgroundResource(R.drawable.nobtnselctors);
            Pcecadnameacts.hideKeyboard(owner, owner.textView);
            owner.textGrid.setVisibility(View.VISIBLE);
            owner.colorOldGrid.setVisibility(View.GONE);
            owner.colorGrid.setVisibility(View.GONE);
            owner.oldStyleGrid.setVisibility(View.GONE);
            owner.linkLayout.setVisibility(View.GONE);
            owner.boldLayout.setVisibility(View.GONE);
            // The FontListAdapter is stored in colorAdapter, and each click builds a new one from
            // owner.fontPaths.
            owner.colorAdapter = new FontListAdapter(owner, R.layout.loadasdz1, owner.fontPaths, owner);
            owner.textGrid.setAdapter(owner.colorAdapter);
    }
}
