/*
 * Switches the Pcecadnameacts text editor to its text-colour tab. The buttons are restyled, the
 * keyboard is closed, the panels are set, and a new ColorSwatchAdapter fills textColorGrid.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class CascadeColorTabClickListener implements android.view.View.OnClickListener {
    CascadeColorTabClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        /**
         * The activity whose fields are changed; it is also the context and colour callback for
         * the adapter.
         */
        final Pcecadnameacts owner;

        /**
         * Highlights textColorImage only and shows textColorGrid alone, hiding the font, background
         * and shadow grids and both alpha panels.
         */
        public void onClick(View view) {
             // All seven buttons are set on every click, so a highlight left from any earlier tab
             // is cleared.
             owner.keyboardImage.setBackgroundResource(R.drawable.nobtnselctors);
          owner.fontImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorImage.setBackgroundResource(R.color.backpintpaint);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.confirmImage.setBackgroundResource(R.drawable.nobtnselctors);
            // Closes the soft keyboard tied to textView before the panels change.
            Pcecadnameacts.hideKeyboard(owner, owner.textView);
            owner.fontGrid.setVisibility(View.GONE);
            owner.textColorGrid.setVisibility(View.VISIBLE);
            owner.backgroundColorGrid.setVisibility(View.GONE);
            owner.shadowColorGrid.setVisibility(View.GONE);
            // Both alpha panels are hidden on this tab, unlike the background and shadow tabs,
            // which each show one.
            owner.backgroundAlphaLayout.setVisibility(View.GONE);
            owner.shadowAlphaLayout.setVisibility(View.GONE);
            // Uses the same colors as the frame tab, but this adapter shows only position 0
            // as an icon; each click replaces the old adapter.
            owner.textColorAdapter = new ColorSwatchAdapter(owner, R.layout.loadxasdc1, StickerData.colors, owner);
            owner.textColorGrid.setAdapter(owner.textColorAdapter);
       
    }
}
