/*
 * Closes home's promoted-app dialog when tapped, without any other effect on the home activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

/**
 * Home's promoted-app dialog: closes it (as MenuCloseListener does in the gallery).
 */
class HomeAppCloseListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    HomeAppCloseListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
