/*
 * TextWatcher attached to PhotoEditorActivity's quick-text field, whose three callbacks all do
 * nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the quick-text field; the text is read only when it is added, so edits need no action.
 */
class TextChangeWatcher implements TextWatcher {
    final PhotoEditorActivity owner;

    /**
     * The owner is stored but none of the callbacks uses it.
     */
    TextChangeWatcher(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
