/*
 * Opens the store page of a given app id when the promoted-app dialog's install button is tapped
 * and the device is online. Offline, it shows a toast instead. The dialog is closed first either
 * way.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Install button of home's promoted-app dialog: the app's store page, or a toast offline (as
 * RateAppMenuListener does in the gallery).
 */
class ItemInstallClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 activity;
    private final Dialog dialog;
    /**
     * Holds a store package id, not a full link. It is appended to the market details URI.
     */
    private final String link;
    
    ItemInstallClickListener(final Xpoetrasajx1 activity, final Dialog dialog, final String link) {
        this.activity = activity;
        this.dialog = dialog;
        this.link = link;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // Any exception from the launch, such as no store app being installed, is ignored.
                // The dialog is already closed.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.link)));
            }
            catch (Exception ex) {}
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
