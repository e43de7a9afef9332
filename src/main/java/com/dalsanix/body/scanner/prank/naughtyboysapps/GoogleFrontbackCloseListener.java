/*
 * Handles a Google interstitial from a frontback screen. Closing it opens portion and finishes
 * frontback. A load failure calls frontback.showInterstitialAd with flags false, true, whatever
 * the error code.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GoogleFrontbackCloseListener extends AdListener {
    final frontback host;

    GoogleFrontbackCloseListener(frontback activity) {
        host = activity;
    }

    @Override
    public void onAdClosed() {
        host.startActivity(new Intent(host, portion.class));
        host.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        frontback.showInterstitialAd(host, false, true);
    }
}
