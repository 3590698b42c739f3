/*
 * Closes the given CreationsActivity dialog on click by dismissing rather than cancelling it. Only
 * dismiss listeners on that dialog run, and the activity stays open.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class LeaveDialogDismissListener implements View.OnClickListener
{
    final CreationsActivity activity;
    private final Dialog dialog;
    
    LeaveDialogDismissListener(final CreationsActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
