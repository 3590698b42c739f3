/*
 * Reloads home's interstitial ad each time one is closed, so a fresh ad is ready for the next
 * show.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import com.google.android.gms.ads.AdListener;

/**
 * Home's interstitial: once the user closes it, the next one is loaded.
 */
class HomeAdCloseListener extends AdListener
{
    final Xpoetrasajx1 activity;
    
    HomeAdCloseListener(final Xpoetrasajx1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
