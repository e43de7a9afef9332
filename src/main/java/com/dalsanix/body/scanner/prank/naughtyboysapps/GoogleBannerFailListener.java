/*
 * Falls back when a Google banner on a color screen fails to load, calling loadBannerAd with both
 * flags false; the error code is not used.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class GoogleBannerFailListener extends AdListener {
    final color host;

    GoogleBannerFailListener(color activity) {
        host = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        host.loadBannerAd(false, false);
    }
}
