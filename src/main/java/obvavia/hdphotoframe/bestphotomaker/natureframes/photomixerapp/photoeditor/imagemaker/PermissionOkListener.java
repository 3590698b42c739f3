/*
 * Click handler for the OK button of Xpoetrasajx1's permission dialog; it only closes the dialog
 * and does nothing else.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

/**
 * OK of home's permission dialog: closes it.
 */
class PermissionOkListener implements View.OnClickListener
{
    /**
     * Kept but never read by onClick; only the dialog is used.
     */
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    PermissionOkListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
