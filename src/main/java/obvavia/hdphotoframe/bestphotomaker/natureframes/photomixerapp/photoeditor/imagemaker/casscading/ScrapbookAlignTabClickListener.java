/*
 * A click handler for the scrapbook text panel's alignment tab that reads and writes the owner's
 * shared alignment field. Each click first resets all seven tab backgrounds to nobtnselctors and
 * marks alignTab with backpintpaint. It then moves alignment one step and applies the new value to
 * textInput's gravity and alignTab's icon.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.Gravity;
import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * The scrapbook's alignment tab: each tap steps the text's alignment, centre -> left -> right ->
 * centre, and shows the matching icon, as the insta-square editor's TextAlignClickListener does.
 */
class ScrapbookAlignTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookAlignTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every click rewrites all seven tabs, as the font, background and shadow tab listeners
        // also do, so whichever tab was highlighted before loses its highlight.
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // alignment: 1 is centre, 2 is left, 3 is right.
        if (this.owner.alignment == 1) {
            // Each branch sets the state number, the text gravity and the tab icon together, so
            // the icon always matches the alignment in force.
            this.owner.alignment = 2;
            this.owner.textInput.setGravity(Gravity.LEFT);
            this.owner.alignTab.setImageResource(R.drawable.lftxt);
        } else if (this.owner.alignment == 2) {
            this.owner.alignment = 3;
            this.owner.textInput.setGravity(Gravity.RIGHT);
            this.owner.alignTab.setImageResource(R.drawable.fntright);
        } else {
            // Any value other than 1 or 2, such as an initial 0, lands here, so the cycle always
            // recovers to centre (1).
            this.owner.alignment = 1;
            this.owner.textInput.setGravity(Gravity.CENTER);
            this.owner.alignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
