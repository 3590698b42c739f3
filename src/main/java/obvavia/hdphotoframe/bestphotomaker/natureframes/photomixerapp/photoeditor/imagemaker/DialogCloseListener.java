/*
 * Click handler for the second editor activity's dialogs that only dismisses the dialog passed in;
 * the stored activity is never read in onClick.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener
{
    final PhotoEditorActivity2 activity;
    private final Dialog dialog;
    
    DialogCloseListener(final PhotoEditorActivity2 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
