/*
 * Focus listener that asks the editor activity to hide the soft keyboard when the watched view
 * loses focus; gaining focus does nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    TextFocusListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.hideSoftInput();
        }
    }
}
