/*
 * Sends the user to the store page of the app with id AppStoreIds.menuAppId when the install
 * button is tapped online. Offline, it only shows a short toast. In both cases the dialog is
 * closed first.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Install button of home's info dialog: the featured app's store page, or a toast offline (as
 * FrameEditorRateListener does in the gallery).
 */
class HomeInfoInstallListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    
    HomeInfoInstallListener(final Xpoetrasajx1 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        // Connectivity is checked before launching, because a store link opened offline would be
        // of no use to the user.
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // Any failure to start the view intent, such as no app handling the market scheme,
                // is swallowed. The tap then does nothing visible.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppStoreIds.menuAppId)));
            }
            catch (Exception ex) {}
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
