/*
 * Copies the quick-text field into TextEditActivity.lastText after every edit, so lastText always
 * holds the field's whole current content.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the text frame editor's lastText up to date with the quick-text field.
 */
class TextInputWatcher implements TextWatcher {
    final TextEditActivity owner;

    TextInputWatcher(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this hook does work: it copies the whole string, so the other two hooks have
        // nothing to add.
        this.owner.lastText = s.toString();
    }
}
