// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

/**
 * Receives the outcome of a Facebook interstitial.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
