/*
 * Switches the Pcecadnameacts text editor to its font tab. It restyles the tab buttons, closes the
 * keyboard and shows fontGrid with a fresh FontListAdapter built from owner.fontPaths.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class CascadeFontTabClickListener implements android.view.View.OnClickListener {
    CascadeFontTabClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        /**
         * Supplies the buttons, panels and fontPaths, and acts as context and callback for
         * FontListAdapter.
         */
        final Pcecadnameacts owner;

        /**
         * Highlights fontImage only and shows the font list, hiding every other panel.
         */
        public void onClick(View view) {
          owner.keyboardImage.setBackgroundResource(R.drawable.nobtnselctors);
           owner.fontImage.setBackgroundResource(R.color.backpintpaint);
            owner.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.confirmImage.setBackgroundResource(R.drawable.nobtnselctors);
            // Closes the soft keyboard tied to textView before the font list appears.
            Pcecadnameacts.hideKeyboard(owner, owner.textView);
            owner.fontGrid.setVisibility(View.VISIBLE);
            owner.textColorGrid.setVisibility(View.GONE);
            owner.backgroundColorGrid.setVisibility(View.GONE);
            owner.shadowColorGrid.setVisibility(View.GONE);
            owner.backgroundAlphaLayout.setVisibility(View.GONE);
            // Both alpha panels stay hidden here, as on the text-colour tab.
            owner.shadowAlphaLayout.setVisibility(View.GONE);
            // The FontListAdapter is stored in fontListAdapter, and each click builds a new one from
            // owner.fontPaths.
            owner.fontListAdapter = new FontListAdapter(owner, R.layout.loadasdz1, owner.fontPaths, owner);
            // The font list uses layout loadasdz1, while the colour grids use loadxasdc1.
            owner.fontGrid.setAdapter(owner.fontListAdapter);
    }
}
