/*
 * Dismisses its PhotoEditorActivity2 dialog and, given a network, opens the store listing for the
 * caller's package id; without one it shows a short connection toast.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppUrlListener implements View.OnClickListener
{
    final PhotoEditorActivity2 activity;
    private final Dialog dialog;
    private final String url;
    
    RateAppUrlListener(final PhotoEditorActivity2 activity, final Dialog dialog, final String url) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.url)));
            }
            catch (Exception ex) {}
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
