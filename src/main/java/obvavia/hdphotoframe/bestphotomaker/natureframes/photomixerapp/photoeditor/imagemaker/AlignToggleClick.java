package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.Gravity;
import android.view.View;

class AlignToggleClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    AlignToggleClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's alignment tab: the same job on its own views. */
    TextEditActivity textEditor;

    AlignToggleClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    /**
     * initialTextCount must be 1, 2 or 3. Any other value matches no branch, so gravity and icon
     * stay unchanged while the highlight still moves to textIcon. Unlike the tab handlers, this
     * one leaves the keyboard and grids untouched.
     */
    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            textEditor.iconOne.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconTwo.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconThree.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFour.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFive.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSix.setBackgroundResource(R.color.backpintpaint);
            textEditor.iconSeven.setBackgroundResource(R.drawable.nobtnselctors);
            if (textEditor.counter == 1) {
                textEditor.counter = 2;
                textEditor.textView.setGravity(Gravity.LEFT);
                textEditor.iconSix.setImageResource(R.drawable.lftxt);
            } else if (textEditor.counter == 2) {
                textEditor.counter = 3;
                textEditor.textView.setGravity(Gravity.RIGHT);
                textEditor.iconSix.setImageResource(R.drawable.fntright);
            } else if (textEditor.counter == 3) {
                textEditor.counter = 1;
                textEditor.textView.setGravity(Gravity.CENTER);
                textEditor.iconSix.setImageResource(R.drawable.fntmidls);
            }
            return;
        }

        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textIcon.setBackgroundResource(R.color.backpintpaint);
        owner.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // cycles center -> left -> right -> center
        if (owner.initialTextCount == 1) {

            owner.initialTextCount = 2;
            owner.textView.setGravity(Gravity.LEFT);
            owner.textIcon.setImageResource(R.drawable.lftxt);

        } else if (owner.initialTextCount == 2) {

            owner.initialTextCount = 3;
            owner.textView.setGravity(Gravity.RIGHT);
            owner.textIcon.setImageResource(R.drawable.fntright);

        } else if (owner.initialTextCount == 3) {

            owner.initialTextCount = 1;
            owner.textView.setGravity(Gravity.CENTER);
            owner.textIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
