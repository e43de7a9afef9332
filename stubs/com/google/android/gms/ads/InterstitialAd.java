// Stand-in for the AdMob SDK's InterstitialAd; the real ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen AdMob ad. There is no ad server here, so it never loads: a load reports its
 * failure to the listener on the main thread, and there is nothing to show.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.reportNoFill(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
