/*
 * Forwards any click on its view to MainMenuActivity.showInfoDialog. The clicked view is ignored,
 * so one instance can serve several views.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class ActivityClickListener implements View.OnClickListener
{
    final MainMenuActivity activity;
    
    ActivityClickListener(final MainMenuActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.showInfoDialog();
    }
}
