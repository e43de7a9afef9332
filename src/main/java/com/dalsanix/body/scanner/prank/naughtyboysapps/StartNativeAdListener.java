/*
 * Facebook native ad listener for StartActivity. An error calls showBannerAd with (false, true),
 * moving the banner choice past the native ad. Loads, clicks, impressions and media downloads need
 * no handling here.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StartNativeAdListener implements NativeAdListener {
    final StartActivity start;

    StartNativeAdListener(StartActivity context) {
        this.start = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        start.showBannerAd(false, true);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}
}
