/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (no registry here serves the SDK).
 * Only the callbacks the app calls or overrides; nothing is fetched.
 */
package com.google.android.gms.ads;

/**
 * Has only these three empty callbacks; the SDK's AdListener also has others, such as
 * onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
