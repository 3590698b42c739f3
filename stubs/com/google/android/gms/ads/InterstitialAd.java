/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (no registry here serves the SDK).
 * loadAd marks it loaded and calls onAdLoaded; show() calls onAdOpened, then onAdClosed at once
 * (the user closed it), and clears "loaded". Nothing is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped, while the SDK keeps it as the ad unit to request.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Succeeds at once and calls onAdLoaded within this call, while the SDK loads over the network
     * and reports later, or reports a failure.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens and closes back to back within show(), while the SDK shows a full-screen ad and calls
     * onAdClosed only when it is dismissed.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
