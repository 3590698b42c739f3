/*
 * Handles the keyboard button: it restyles the seven tab buttons and toggles the soft keyboard
 * through the system input method service.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class CascadeKeyboardToggleClickListener implements android.view.View.OnClickListener {
    CascadeKeyboardToggleClickListener(Pcecadnameacts activity) {
            owner = activity;
            }

        final Pcecadnameacts owner;

    /**
     * Highlights keyboardImage only; panel visibility stays as it is.
     */
    public void onClick(View view) {
             // Unlike the other tab listeners, this one never calls hideKeyboard.
             owner.keyboardImage.setBackgroundResource(R.color.backpintpaint);
           owner.fontImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            owner.confirmImage.setBackgroundResource(R.drawable.nobtnselctors);
            // No view or window token is passed, so the toggle acts on whichever window has input
            // focus rather than naming textView, as the other tabs do.
            InputMethodManager inputmethodmanager = (InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmethodmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
     
    }
}
