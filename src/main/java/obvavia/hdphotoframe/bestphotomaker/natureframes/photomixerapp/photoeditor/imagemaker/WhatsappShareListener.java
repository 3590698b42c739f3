/*
 * On click asks CreationsActivity to share sharedImage to WhatsApp with the caption "Photo Frame".
 * Any exception from that call is reported with a toast saying WhatsApp is required, whatever the
 * actual cause.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.Toast;

class WhatsappShareListener implements View.OnClickListener
{
    final CreationsActivity activity;
    
    WhatsappShareListener(final CreationsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            this.activity.shareOnWhatsapp("Photo Frame", this.activity.sharedImage);
        }
        catch (Exception ex) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry!! Required Whatsapp Android Application.", Toast.LENGTH_SHORT).show();
        }
    }
}
