/*
 * Facebook native ad listener for Gender whose only active callback is onError, which calls
 * Gender.showBanner with (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class GenderNativeAdListener implements NativeAdListener {

    final Gender host;

    GenderNativeAdListener(Gender gender){
        this.host = gender;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        host.showBanner(false, true);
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
