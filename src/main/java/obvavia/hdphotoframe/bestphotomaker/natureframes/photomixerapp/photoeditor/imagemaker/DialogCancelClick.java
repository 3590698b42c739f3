/*
 * Cancels the dialog passed at construction when the attached view is clicked. Android's cancel,
 * unlike dismiss, also runs any cancel listener set on that dialog.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class DialogCancelClick implements View.OnClickListener {
    private final Dialog dialog;
    final TextEditActivity owner;

    DialogCancelClick(TextEditActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
