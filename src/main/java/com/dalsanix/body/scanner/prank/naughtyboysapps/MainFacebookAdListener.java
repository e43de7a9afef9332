/*
 * Listens to a Facebook ad on MainActivity. An error calls showBanner(false, false) on the
 * activity. Loaded, clicked and impression events are ignored, so nothing here runs when the ad
 * succeeds.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class MainFacebookAdListener implements AdListener {
    final MainActivity activity;

    MainFacebookAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.showBanner(false, false);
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
