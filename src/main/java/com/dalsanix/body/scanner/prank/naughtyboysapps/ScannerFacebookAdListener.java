/*
 * Facebook banner listener for ScannerActivity. An error calls the static requestBannerAd with
 * both flags false. The other callbacks are empty, so a banner that loads or is clicked causes no
 * further action.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

class ScannerFacebookAdListener implements com.facebook.ads.AdListener {
    final ScannerActivity scanner;

    ScannerFacebookAdListener(ScannerActivity context) {
        this.scanner = context;
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        ScannerActivity.requestBannerAd(scanner, false, false);
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {}

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {}

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {}
}
