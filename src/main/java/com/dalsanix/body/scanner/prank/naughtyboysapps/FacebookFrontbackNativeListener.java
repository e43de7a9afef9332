/*
 * Watches a Facebook native ad placed by a frontback screen and acts only on failure, asking the
 * host for its banner again with flags false, true; the load, media, click and impression
 * callbacks do nothing.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FacebookFrontbackNativeListener implements NativeAdListener {
    final frontback host;

    FacebookFrontbackNativeListener(frontback activity) {
        host = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        host.loadBannerAd(false, true);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
