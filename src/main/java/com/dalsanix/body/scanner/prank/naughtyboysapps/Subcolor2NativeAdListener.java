/*
 * Facebook native ad listener for subcolor2 whose only active callback is onError, which calls
 * subcolor2.showBannerAd with (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class Subcolor2NativeAdListener implements NativeAdListener {

    final subcolor2 host;

    Subcolor2NativeAdListener(subcolor2 subcolor2){
        host = subcolor2;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        host.showBannerAd(false, true);
    }

    /**
     * Media, load, click and impression events need no action here.
     */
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
