/*
 * Closes home's info dialog when tapped, leaving the home activity and its state unchanged.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

/**
 * Home's info dialog: closes it (as InfoDismissListener does in the gallery).
 */
class HomeInfoCloseListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    HomeInfoCloseListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
