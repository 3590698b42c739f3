/*
 * Hides the text frame editor's soft keyboard through hideSoftInput whenever the watched view
 * loses focus; gaining focus does nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class TextInputFocusListener implements View.OnFocusChangeListener {
    final TextEditActivity owner;

    TextInputFocusListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.hideSoftInput();
        }
    }
}
