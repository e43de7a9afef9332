/*
 * Passes the splash's Facebook interstitial outcome back into SplashActivity. Only an error and a
 * dismissal act, each through a SplashActivity method; the four other callbacks are empty.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial callbacks for the splash. Dismissal opens the start screen; an error
 * goes on to StartApp.
 */
class SplashInterstitialListener implements InterstitialAdListener {
    final SplashActivity splash;

    SplashInterstitialListener(SplashActivity context) {
        this.splash = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The static call takes the splash as its first argument. AdChainsTest expects this error
        // path to end with MainStart started and the splash finishing.
        SplashActivity.showInterstitialAd(splash, false, false);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        splash.openStartActivity();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
