/*
 * AdMob listener for ScannerActivity. A load failure calls the static requestBannerAd with (false,
 * true), so the scanner moves to its next banner option.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class ScannerAdListener extends AdListener {
    final ScannerActivity scanner;

    ScannerAdListener(ScannerActivity context) {
        this.scanner = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ScannerActivity.requestBannerAd(scanner, false, true);
    }
}
