/*
 * Click handler for the retry button of Xpoetrasajx1's permission dialog. It closes the dialog and
 * then starts the storage permission check again.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

/**
 * "Permission" button of home's permission dialog: closes it and asks for the storage permission
 * again.
 */
class PermissionRetryListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    PermissionRetryListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // Dismissed before the check, so the dialog is already gone when checkStoragePermission
        // runs.
        this.dialog.dismiss();
        this.activity.checkStoragePermission();
    }
}
