/*
 * Runs once a media scan finishes and sends the scanned file's content URI into a system share
 * chooser as a PNG. The caption is the stored message plus the app name and a Play Store link
 * built from this package's name.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

class ShareImageListener implements MediaScannerConnection.OnScanCompletedListener
{
    final CreationsActivity activity;
    private final String message;
    
    ShareImageListener(final CreationsActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        final Intent intent = new Intent();
        intent.setType("image/png");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", this.message);
        intent.putExtra("android.intent.extra.TITLE", this.message);
        intent.putExtra("android.intent.extra.TEXT", this.message);
        // This replaces the plain EXTRA_TEXT put just above, so receivers get "Photo Frame Created
        // By : <app name>" followed by the store link on a new line.
        intent.putExtra("android.intent.extra.TEXT", this.message + " Created By : " + this.activity.getResources().getString(R.string.Acname) + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        // A failed scan hands over a null uri, and it is still put into EXTRA_STREAM.
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        this.activity.startActivity(Intent.createChooser(intent, " "));
    }
}
