/*
 * Click handler that only dismisses the dialog it was built with; the editor activity passed in is
 * stored but onClick never reads it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    CancelClickListener(PhotoEditorActivity editorActivity, Dialog dialog) {
        this.owner = editorActivity;
        this.dialog = dialog;
    }

    private final Dialog dialog;
    final PhotoEditorActivity owner;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
