/*
 * AdMob interstitial listener for SplashActivity. Closing the ad continues to openStartActivity,
 * and a load failure calls showInterstitialAd with (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splash;

    SplashAdListener(SplashActivity context) {
        this.splash = context;
    }

    @Override
    public void onAdClosed() {
        splash.openStartActivity();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        SplashActivity.showInterstitialAd(splash, false, true);
    }
}
