/*
 * Handles a tap on the keyboard tab of a text editor hosted by either of two activities. It
 * highlights the keyboard icon, resets the other six tab icons and toggles the soft keyboard
 * through the system InputMethodManager. The constructor that takes TextEditActivity leaves owner
 * null, so onClick tests textEditor first and returns before any owner code runs.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    KeyboardClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's keyboard tab: the same job on its own views. */
    TextEditActivity textEditor;

    KeyboardClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        // Highlights keyboardIcon but, unlike the tabs, leaves every grid and layout visibility as it
        // was.
        if (textEditor != null) {
            textEditor.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
            textEditor.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
            ((InputMethodManager) textEditor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // This return is required, since owner is null when the handler was built for
            // TextEditActivity.
            return;
        }
        owner.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
        owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // toggleSoftInput flips the keyboard's current state rather than always opening it, so
        // what a tap does depends on whether the keyboard was already showing.
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
}
