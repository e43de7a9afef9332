/*
 * StartApp display listener for SplashActivity. The splash moves on through openStartActivity both
 * when the ad is closed and when it could not be shown.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

class SplashAdDisplayListener implements com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener {
    final SplashActivity splash;

    SplashAdDisplayListener(SplashActivity context) {
        this.splash = context;
    }

    @Override
    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
        splash.openStartActivity();
    }

    @Override
    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
        // Without this path, an ad that is never displayed would leave the splash waiting.
        splash.openStartActivity();
    }

    @Override
    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {}

    @Override
    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {}
}
