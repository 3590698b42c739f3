/*
 * Closes its dialog and then, if AppConfig reports a network, opens the store listing for
 * AppStoreIds.menuAppId through a market: VIEW intent. Without a network it shows a short toast
 * asking for a connection instead.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;

class FrameEditorRateListener implements View.OnClickListener
{
    final MainMenuActivity activity;
    private final Dialog dialog;
    
    FrameEditorRateListener(final MainMenuActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // The dialog is dismissed first, so it closes whichever way the network check goes.
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // An exception from startActivity, such as no app handling market: links, is
                // swallowed, and the click then shows nothing.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppStoreIds.menuAppId)));
            }
            catch (Exception ex) {}
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
