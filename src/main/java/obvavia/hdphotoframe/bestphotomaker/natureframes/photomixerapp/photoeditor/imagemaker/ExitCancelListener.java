/*
 * Closes home's exit dialog when cancel is tapped. The screen stays open and nothing else changes,
 * because the stored activity is not touched.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel of home's exit dialog: closes it and stays.
 */
class ExitCancelListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    ExitCancelListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
