/*
 * Closes its dialog and, when AppConfig reports a network, opens the store listing for
 * AppStoreIds.editorAppId via a market: VIEW intent; otherwise it shows a toast asking for a
 * connection.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;

class RateAppListener implements View.OnClickListener
{
    final PhotoEditorActivity2 activity;
    private final Dialog dialog;
    
    RateAppListener(final PhotoEditorActivity2 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // Dismissing first means the dialog closes even when no store page can be opened.
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // If no app handles the market: link, the exception is swallowed and nothing is
                // shown.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppStoreIds.editorAppId)));
            }
            catch (Exception ex) {}
        }
        else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
