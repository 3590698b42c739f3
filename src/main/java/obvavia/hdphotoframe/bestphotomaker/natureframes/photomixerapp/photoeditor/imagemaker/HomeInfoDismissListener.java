/*
 * Closes home's info dialog from its other button, using the same single dismiss step as the close
 * button.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

/**
 * Home's info dialog: closes it (as ConfirmDismissListener does in the gallery).
 */
class HomeInfoDismissListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    HomeInfoDismissListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
