package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {

    final PhotoEditorActivity owner;

    AdCloseListener2(PhotoEditorActivity param) {
        super();
        owner = param;
    }

    @Override
    public void onAdClosed() {
        // Requests the next interstitial as soon as one closes, so a fresh one is loading before
        // the next show.
        owner.loadInterstitialAd();
    }
}
