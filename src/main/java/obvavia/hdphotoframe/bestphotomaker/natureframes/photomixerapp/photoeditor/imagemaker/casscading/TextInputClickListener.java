package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * TextInputClickListener — a View.OnClickListener for Pceinstacolgnames
 * that fires when the text input tab is tapped.
 * It highlights that tab and toggles the soft keyboard.
 */
class TextInputClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Holds the activity whose tab buttons this listener restyles.
     */
    TextInputClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Highlight the text input tab
        editor.keyboardButton.setBackgroundResource(R.color.backpintpaint);
        // Dim all other tab buttons
        editor.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Toggle the soft keyboard so the user can type
        InputMethodManager imm = (InputMethodManager)
                editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, so tapping this tab while the keyboard is shown
        // hides it. No panel visibility changes here, so the last shown grid stays visible.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
