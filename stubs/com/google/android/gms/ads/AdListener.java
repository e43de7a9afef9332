// Stand-in for the AdMob SDK's AdListener; the real ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

/**
 * Receives the outcome of an AdMob ad.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
