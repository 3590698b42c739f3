/*
 * On click asks CreationsActivity to share its current sharedImage with the caption "Photo Frame".
 * Any exception from that call becomes a short "try Again" toast rather than a crash.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.Toast;

class ShareFallbackListener implements View.OnClickListener
{
    final CreationsActivity activity;
    
    ShareFallbackListener(final CreationsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            this.activity.shareImage("Photo Frame", this.activity.sharedImage);
        }
        catch (Exception ex) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
        }
    }
}
