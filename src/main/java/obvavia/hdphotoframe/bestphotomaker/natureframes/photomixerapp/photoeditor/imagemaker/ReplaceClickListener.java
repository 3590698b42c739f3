/*
 * Click handler that only dismisses the dialog it was given; the editor activity it stores is not
 * used in onClick.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class ReplaceClickListener implements View.OnClickListener {
    ReplaceClickListener(PhotoEditorActivity editorActivity, Dialog dialog) {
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
