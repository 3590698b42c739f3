/*
 * For CreationsActivity, dismisses the dialog and then opens the store listing for
 * AppStoreIds.menuAppId through a market: intent when AppConfig reports a network. Otherwise it
 * shows a toast.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;

class RateAppSavedListener implements View.OnClickListener
{
    final CreationsActivity activity;
    private final Dialog dialog;
    
    RateAppSavedListener(final CreationsActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // The dialog closes before the network check, so it is gone whichever branch runs.
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // An exception from startActivity, for example when no store app is installed, is
                // caught and ignored.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppStoreIds.menuAppId)));
            }
            catch (Exception ex) {}
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
