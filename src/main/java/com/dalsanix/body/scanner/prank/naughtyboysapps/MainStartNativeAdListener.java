/*
 * Watches a Facebook native ad for MainStart, where only an error matters: it calls
 * MainStart.showBanner(false, true). Loaded, clicked, impression and media-downloaded events are
 * ignored, so a successful ad needs no callback here.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class MainStartNativeAdListener implements NativeAdListener {
    final MainStart activity;

    MainStartNativeAdListener(MainStart activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.showBanner(false, true);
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

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
