/*
 * Dismisses the given dialog on any click of the view it is attached to, without calling
 * MainMenuActivity. Any follow-up has to come from a dismiss listener set on the dialog itself.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class ConfirmDismissListener implements View.OnClickListener
{
    final MainMenuActivity activity;
    private final Dialog dialog;
    
    ConfirmDismissListener(final MainMenuActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
