/*
 * Opens the info dialog when home's gift button is tapped, delegating entirely to the activity's
 * showInfoDialog.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Home's gift button: opens the info dialog (as ActivityClickListener does in the gallery).
 */
class HomeGiftClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    
    HomeGiftClickListener(final Xpoetrasajx1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.showInfoDialog();
    }
}
