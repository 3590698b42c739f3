/*
 * Finishes the home activity when OK is tapped in the exit dialog. Unlike the cancel listener, it
 * leaves the dialog to go away with the activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * OK of home's exit dialog: home is the root screen, so finishing it leaves the app.
 */
class ExitConfirmListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    
    ExitConfirmListener(final Xpoetrasajx1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
