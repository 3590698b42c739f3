/*
 * Forwards a click on whatever view it is set on to PhotoEditorActivity2.handleActionClick,
 * without looking at which view was clicked.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class ActivityActionListener implements View.OnClickListener
{
    final PhotoEditorActivity2 activity;
    
    ActivityActionListener(final PhotoEditorActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.handleActionClick();
    }
}
