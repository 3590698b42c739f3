/*
 * Handles the keyboard tab by giving keyboardTab the highlight colour, resetting the other six
 * tabs to the unselected drawable, and toggling the soft keyboard through InputMethodManager.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class KeyboardToggleListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    KeyboardToggleListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
