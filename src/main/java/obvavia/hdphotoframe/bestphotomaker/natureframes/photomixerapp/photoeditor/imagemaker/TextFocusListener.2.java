package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Xptropldfvbm1 owner;

    TextFocusListener(Xptropldfvbm1 owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.commitText();
        }
    }
}
