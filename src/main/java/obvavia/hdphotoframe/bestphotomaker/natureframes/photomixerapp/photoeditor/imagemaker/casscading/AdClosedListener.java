/*
 * When an ad is closed, asks the owning Pcecadnameacts to load an interstitial ad again; the
 * listener keeps no other state.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    AdClosedListener(Pcecadnameacts activity) {
         super();
            owner = activity;
        }

        final Pcecadnameacts owner;

    public void onAdClosed() {
            owner.loadInterstitialAd();
    }
}
