/*
 * A click handler for the scrapbook text panel's font tab. It marks fontTab with backpintpaint,
 * resets the other six tabs to nobtnselctors and closes the soft keyboard for textInput. It then
 * makes fontGrid the only visible grid, with both alpha rows gone, and binds fontGrid to a new
 * FontListAdapter built from the owner's fontNames list.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * This tab shows the font list and hides the colour grids and both alpha rows.
 */
class ScrapbookFontTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookFontTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fontTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panel switch.
        Pcescrapbokcollagenams.hideKeyboard(this.owner, this.owner.textInput);
        // All six panel views are set on every click, so switching here from the background or
        // shadow tab also hides that tab's alpha row.
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        this.owner.textColorGrid.setVisibility(View.GONE);
        this.owner.backgroundColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backgroundAlphaPanel.setVisibility(View.GONE);
        this.owner.shadowAlphaPanel.setVisibility(View.GONE);
        // A new FontListAdapter over owner.fontNames is created on each click.
        this.owner.fontListAdapter = new FontListAdapter(this.owner, R.layout.loadasdz1, this.owner.fontNames, this.owner);
        this.owner.fontGrid.setAdapter(this.owner.fontListAdapter);
    }
}
