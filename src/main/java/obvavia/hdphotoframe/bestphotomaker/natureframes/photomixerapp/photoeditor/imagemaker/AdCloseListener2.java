package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {

    final PhotoEditorActivity owner;

    AdCloseListener2(PhotoEditorActivity param) {
        super();
        owner = param;
    }

    /** The text frame editor's interstitial: the same job on its own load method. */
    TextEditActivity textEditor;

    AdCloseListener2(TextEditActivity param) {
        super();
        owner = null;
        textEditor = param;
    }

    @Override
    public void onAdClosed() {
        // Requests the next interstitial as soon as one closes, so a fresh one is loading before
        // the next show.
        if (textEditor != null) {
            textEditor.loadInterstitial();
            return;
        }
        owner.loadInterstitialAd();
    }
}
