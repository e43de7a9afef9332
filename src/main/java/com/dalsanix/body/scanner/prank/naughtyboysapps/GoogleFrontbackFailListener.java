/*
 * Reacts only to a failed Google banner load on a frontback screen, calling its loadBannerAd with
 * both flags false and ignoring the error code.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class GoogleFrontbackFailListener extends AdListener {
    final frontback host;

    GoogleFrontbackFailListener(frontback activity) {
        host = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        host.loadBannerAd(false, false);
    }
}
