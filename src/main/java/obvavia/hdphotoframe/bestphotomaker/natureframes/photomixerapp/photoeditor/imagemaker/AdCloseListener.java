/*
 * Hooks a Mobile Ads AdListener so that closing the ad hands control back to
 * PhotoEditorActivity2.handleAdClosed, while other ad events keep AdListener's default behaviour.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener
{
    final PhotoEditorActivity2 activity;
    
    AdCloseListener(final PhotoEditorActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        activity.handleAdClosed();
    }
}
