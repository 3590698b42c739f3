package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import com.google.android.gms.ads.AdListener;

/**
 * EditorAdListener — AdMob AdListener for PhotoEditorActivity
 * that opens the next screen once the ad is closed.
 */
class EditorAdListener extends AdListener {

    /** Enclosing PhotoEditorActivity instance */
    final PhotoEditorActivity editor;

    EditorAdListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Only closing the ad opens the next screen. A failed or unshown ad triggers nothing in this
     * listener.
     */
    @Override
    public void onAdClosed() {
        // After the ad closes, navigate to the next screen
        editor.openNextScreen();
    }
}
