/*
 * Facebook native ad listener for portion; an error calls portion.showBannerAd with (false, true),
 * a different flag pair from the AdMob listener's (false, false).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PortionNativeAdListener implements NativeAdListener {

    final portion host;

    PortionNativeAdListener(portion portion){
        host = portion;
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
