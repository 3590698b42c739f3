/*
 * Handles the keyboard button. It marks the button as the selected tab and flips the soft keyboard
 * through the system InputMethodManager.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class KeyboardToggleClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    KeyboardToggleClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only the keyboard button gets the highlight colour. The other toolbar buttons are reset
        // to the unselected drawable.
        activity.keyboardButton.setBackgroundResource(R.color.backpintpaint);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);


        // toggleSoftInput works as a toggle: it shows the keyboard when hidden and hides it when
        // shown. Repeated taps therefore alternate between the two.
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
