package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import com.google.android.gms.ads.AdListener;

/**
 * Hands the ad-closed event back to the owner's onAdDismissed.
 */
class AdCloseListener2 extends AdListener {
    final Pcescrapbokcollagenams owner;

    AdCloseListener2(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.onAdDismissed();
    }
}
