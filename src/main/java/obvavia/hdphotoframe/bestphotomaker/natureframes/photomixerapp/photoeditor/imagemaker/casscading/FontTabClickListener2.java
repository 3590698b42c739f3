package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class FontTabClickListener2 implements android.view.View.OnClickListener {
    FontTabClickListener2(Pcecadnameacts composeframeactivity) {
            owner = composeframeactivity;
            }

        final Pcecadnameacts owner;

        /**
         * Highlights tabButton2 only and shows the font list, hiding every other panel.
         */
        public void onClick(View view) {
          owner.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
           owner.tabButton2.setBackgroundResource(R.color.backpintpaint);
            owner.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
            owner.tabButton7.setBackgroundResource(R.drawable.nobtnselctors);
            Pcecadnameacts.resetTextView(owner, owner.textView);
            owner.textGrid.setVisibility(View.VISIBLE);
            owner.colorOldGrid.setVisibility(View.GONE);
            owner.colorGrid.setVisibility(View.GONE);
            owner.oldStyleGrid.setVisibility(View.GONE);
            owner.linkLayout.setVisibility(View.GONE);
            owner.boldLayout.setVisibility(View.GONE);
            // The FontListAdapter is stored in colorAdapter, and each click builds a new one from
            // owner.fontNames.
            owner.colorAdapter = new FontListAdapter(owner, R.layout.loadasdz1, owner.fontNames, owner);
            owner.textGrid.setAdapter(owner.colorAdapter);
    }
}
