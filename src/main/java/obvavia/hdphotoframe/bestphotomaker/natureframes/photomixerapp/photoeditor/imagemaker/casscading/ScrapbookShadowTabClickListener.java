/*
 * A click handler for the scrapbook text panel's shadow tab. It highlights shadowTab, resets the
 * other six tabs and hides the soft keyboard for textInput. It then shows only the shadow colour
 * grid and the shadow alpha row among the four grids and two alpha rows. Finally it binds that
 * grid to a fresh ShadowColorAdapter.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * This tab shows the shadow colour grid together with its alpha row.
 */
class ScrapbookShadowTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookShadowTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panel switch.
        Pcescrapbokcollagenams.hideKeyboard(this.owner, this.owner.textInput);
        // All six panel views are set on every click, so the background tab's grid and alpha row
        // are hidden even if that tab was open before.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.textColorGrid.setVisibility(View.GONE);
        this.owner.backgroundColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.VISIBLE);
        this.owner.backgroundAlphaPanel.setVisibility(View.GONE);
        this.owner.shadowAlphaPanel.setVisibility(View.VISIBLE);
        // A new ShadowColorAdapter over StickerData.colors is created on each click.
        this.owner.shadowColorAdapter = new ShadowColorAdapter(this.owner, R.layout.loadxasdc1, StickerData.colors, this.owner);
        this.owner.shadowColorGrid.setAdapter(this.owner.shadowColorAdapter);
    }
}
