package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import com.google.android.gms.ads.AdListener;

/**
 * EditorAdListener — AdMob AdListener for CascadingEditorActivity
 * that loads the next interstitial once the ad is closed.
 */
class EditorAdListener extends AdListener {

    /** Enclosing CascadingEditorActivity instance */
    final CascadingEditorActivity editor;

    EditorAdListener(CascadingEditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Only closing the ad reloads. A failed or unshown ad triggers nothing in this
     * listener.
     */
    @Override
    public void onAdClosed() {
        // After the ad closes, load the next one
        editor.loadInterstitialAd();
    }
}
