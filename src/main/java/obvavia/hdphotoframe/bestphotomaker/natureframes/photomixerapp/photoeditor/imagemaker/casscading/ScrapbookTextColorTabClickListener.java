/*
 * Switches the Pcescrapbokcollagenams text editor to its text-color tab. onClick runs three steps
 * in order: it restyles the seven tab buttons, closes the keyboard for textInput, then makes
 * textColorGrid the only visible panel and gives it a new color adapter built from
 * StickerData.colors.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * This tab shows the color swatch list. Each tab listener highlights its own tab and resets the
 * other six to the unselected drawable.
 */
class ScrapbookTextColorTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookTextColorTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every tab listener repeats this full list of seven buttons, so a new tab has to be added
        // to each of them.
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panels switch, as in the other panel tabs.
        Pcescrapbokcollagenams.hideKeyboard(this.owner, this.owner.textInput);
        // All six panels are set, so the result does not depend on which tab was open before.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.textColorGrid.setVisibility(View.VISIBLE);
        this.owner.backgroundColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backgroundAlphaPanel.setVisibility(View.GONE);
        this.owner.shadowAlphaPanel.setVisibility(View.GONE);
        // A new adapter is built on every click rather than reused.
        this.owner.colorAdapter = new ColorSwatchAdapter(this.owner, R.layout.loadxasdc1, StickerData.colors, this.owner);
        this.owner.textColorGrid.setAdapter(this.owner.colorAdapter);
    }
}
