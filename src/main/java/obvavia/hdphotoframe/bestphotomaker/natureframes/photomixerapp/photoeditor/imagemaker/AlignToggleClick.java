/*
 * Handles a tap on the alignment tab of a text editor hosted by either of two activities. It
 * highlights the alignment icon, resets the other six tab icons, then steps the host's alignment
 * code to its next value and sets the text view's gravity and the tab's icon to match. The
 * constructor that takes TextEditActivity leaves owner null, so onClick tests textEditor first and
 * returns before any owner code runs. Because alignment is a field on the host, the cycle position
 * survives between taps and is shared by every handler bound to that host.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.Gravity;
import android.view.View;

class AlignToggleClick implements View.OnClickListener {

    /**
     * The host when built by the PhotoEditorActivity constructor; null when built for
     * TextEditActivity.
     */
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
     * alignment must be 1, 2 or 3. Any other value matches no branch, so gravity and icon
     * stay unchanged while the highlight still moves to alignIcon. Unlike the tab handlers, this
     * one leaves the keyboard and grids untouched.
     */
    @Override
    public void onClick(View v) {
        // A non-null textEditor selects the text frame editor's branch, which mirrors the owner
        // branch below step for step.
        if (textEditor != null) {
            textEditor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.alignIcon.setBackgroundResource(R.color.backpintpaint);
            textEditor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
            // Same cycle as the owner branch: alignment 1 (centred) becomes 2 with left gravity,
            // and a tap at 3 returns to 1 and centre.
            if (textEditor.alignment == 1) {
                textEditor.alignment = 2;
                textEditor.textView.setGravity(Gravity.LEFT);
                textEditor.alignIcon.setImageResource(R.drawable.lftxt);
            } else if (textEditor.alignment == 2) {
                textEditor.alignment = 3;
                textEditor.textView.setGravity(Gravity.RIGHT);
                textEditor.alignIcon.setImageResource(R.drawable.fntright);
            } else if (textEditor.alignment == 3) {
                textEditor.alignment = 1;
                textEditor.textView.setGravity(Gravity.CENTER);
                textEditor.alignIcon.setImageResource(R.drawable.fntmidls);
            }
            // This return is required, since owner is null in this mode.
            return;
        }

        // The icon backgrounds are reset before the alignment is checked, so they change on every
        // tap whatever the current alignment.
        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignIcon.setBackgroundResource(R.color.backpintpaint);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // cycles center -> left -> right -> center
        if (owner.alignment == 1) {

            owner.alignment = 2;
            owner.textView.setGravity(Gravity.LEFT);
            owner.alignIcon.setImageResource(R.drawable.lftxt);

        } else if (owner.alignment == 2) {

            owner.alignment = 3;
            owner.textView.setGravity(Gravity.RIGHT);
            owner.alignIcon.setImageResource(R.drawable.fntright);

        } else if (owner.alignment == 3) {

            owner.alignment = 1;
            owner.textView.setGravity(Gravity.CENTER);
            owner.alignIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
