/*
 * Facebook native ad listener for subcolor whose only active callback is onError, which calls
 * subcolor.showBannerAd with (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SubcolorNativeAdListener implements NativeAdListener {

    final subcolor host;

    SubcolorNativeAdListener(subcolor subcolor){
        this.host = subcolor;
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
