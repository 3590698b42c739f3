/*
 * An AdMob AdListener bound to the Pcescrapbokcollagenams screen that overrides only onAdClosed
 * and calls the owner's loadInterstitialAd from it; every other ad event keeps AdListener's
 * default behaviour.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import com.google.android.gms.ads.AdListener;

/**
 * Each closed interstitial makes the owner load the next one.
 */
class ScrapbookAdCloseListener extends AdListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookAdCloseListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
