/*
 * Switches the Pcecadnameacts text editor to its shadow tab. The buttons are restyled, the
 * keyboard is closed, shadowColorGrid and shadowAlphaLayout are shown, and a fresh
 * ShadowColorAdapter over StickerData.colors is attached.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class CascadeShadowTabClickListener implements android.view.View.OnClickListener {
    CascadeShadowTabClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        /**
         * The activity whose buttons, panels and shadowColorAdapter field are set.
         */
        final Pcecadnameacts owner;

        /**
         * Highlights shadowColorImage only and shows the style grid and bold layout, hiding the other
         * panels.
         */
        public void onClick(View view) {
            // Every button is written on each click, so the previous tab's highlight is cleared
            // whichever tab it was.
            owner.keyboardImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.fontImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.color.backpintpaint);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.confirmImage.setBackgroundResource(R.drawable.nobtnselctors);
            // Closes the soft keyboard tied to textView before the panels change.
            Pcecadnameacts.hideKeyboard(owner, owner.textView);
            owner.fontGrid.setVisibility(View.GONE);
            owner.textColorGrid.setVisibility(View.GONE);
            owner.backgroundColorGrid.setVisibility(View.GONE);
            owner.shadowColorGrid.setVisibility(View.VISIBLE);
            owner.backgroundAlphaLayout.setVisibility(View.GONE);
            // The shadow alpha panel shows together with its grid, just as the background tab
            // pairs its grid with backgroundAlphaLayout.
            owner.shadowAlphaLayout.setVisibility(View.VISIBLE);
            // A new adapter replaces the previous one on each click; the owner is both context and
            // callback, and the first two colors show as icons.
            owner.shadowColorAdapter = new ShadowColorAdapter(owner, R.layout.loadxasdc1, StickerData.colors, owner);
            // SetAdapter replaces the grid's previous adapter, so its cells are rebuilt.
            owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
        }
}
