// Stand-in for the Facebook Audience Network SDK's AdListener; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

/**
 * Receives the outcome of a Facebook ad.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
