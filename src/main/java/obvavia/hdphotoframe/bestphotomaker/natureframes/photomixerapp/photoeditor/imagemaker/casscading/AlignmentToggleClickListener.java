/*
 * Cycles the text editor's alignment each time the alignment button is tapped, and marks that
 * button as the selected tab. The shared state lives in the activity: alignmentState holds 1, 2 or
 * 3, and each tap moves it to the next value. The editor's gravity and the button icon change with
 * it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.Gravity;
import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class AlignmentToggleClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    AlignmentToggleClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Every toolbar button except alignment gets the unselected drawable, so only the tapped
        // button shows the highlight colour.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.color.backpintpaint);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The order is 1 to 2 (left), 2 to 3 (right), 3 to 1 (centre). With any other stored
        // value, no branch runs and only the highlight changes.
        if (activity.alignmentState == 1) {

            activity.alignmentState = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignmentButton.setImageResource(R.drawable.lftxt);

        } else if (activity.alignmentState == 2) {

            activity.alignmentState = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignmentButton.setImageResource(R.drawable.fntright);

        } else if (activity.alignmentState == 3) {

            activity.alignmentState = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignmentButton.setImageResource(R.drawable.fntmidls);

        }

    }
}
