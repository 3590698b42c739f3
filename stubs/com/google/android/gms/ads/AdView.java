/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView (no registry here serves the SDK).
 * An empty View that layouts place; loading an ad shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, while the SDK's AdView is a ViewGroup that holds the banner.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, while the SDK requests a banner and shows it in this view.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
