/*
 * Watches a Facebook native ad on a color screen and acts only on error, calling
 * color.loadBannerAd with flags false, true; loading, media, click and impression events are
 * ignored.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FacebookNativeErrorListener implements NativeAdListener {
    final color host;

    FacebookNativeErrorListener(color activity) {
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
