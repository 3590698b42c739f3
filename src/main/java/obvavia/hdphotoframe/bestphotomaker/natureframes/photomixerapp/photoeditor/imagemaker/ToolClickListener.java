/*
 * Passes any click on its view straight to CreationsActivity.handleToolClick and does nothing
 * else.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class ToolClickListener implements View.OnClickListener
{
    final CreationsActivity activity;
    
    ToolClickListener(final CreationsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.handleToolClick();
    }
}
