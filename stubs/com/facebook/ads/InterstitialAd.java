// Stand-in for the Facebook Audience Network SDK's InterstitialAd; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen Facebook ad. There is no ad server here, so it never loads: a load reports an
 * error to the listener on the main thread, and there is nothing to show.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
