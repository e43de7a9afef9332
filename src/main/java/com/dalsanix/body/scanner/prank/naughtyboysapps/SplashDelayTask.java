/*
 * Runnable run after the splash delay. Online, it starts the splash interstitial chain at AdMob;
 * offline, it goes straight to openStartActivity.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

class SplashDelayTask implements Runnable {
    final SplashActivity splash;

    SplashDelayTask(SplashActivity context) {
        this.splash = context;
    }

    @Override
    public void run() {
        if (NetworkChecker.isOnline()) {
            SplashActivity.showInterstitialAd(splash, true, false);
        } else {
            splash.openStartActivity();
        }
    }
}
