/*
 * Cancels rather than dismisses the given dialog on click, so an OnCancelListener set on that
 * dialog runs as well as its OnDismissListener. PhotoEditorActivity2 itself is not called.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener
{
    final PhotoEditorActivity2 activity;
    private final Dialog dialog;
    
    DialogCancelListener(final PhotoEditorActivity2 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.cancel();
    }
}
