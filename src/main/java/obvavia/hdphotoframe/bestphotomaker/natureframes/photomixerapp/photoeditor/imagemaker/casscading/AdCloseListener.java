/*
 * Ad listener that, each time the ad closes, calls loadInterstitialAd on the Pceinstacolgnames
 * activity passed to its constructor.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final Pceinstacolgnames activity;

    AdCloseListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
