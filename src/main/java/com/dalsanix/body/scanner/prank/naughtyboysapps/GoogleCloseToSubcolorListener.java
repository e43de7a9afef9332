/*
 * Handles a Google interstitial from a color screen. Closing it opens subcolor and finishes color.
 * A load failure calls color.showInterstitialAd with flags false, true and ignores the error code.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GoogleCloseToSubcolorListener extends AdListener {
    final color host;

    GoogleCloseToSubcolorListener(color activity) {
        host = activity;
    }

    @Override
    public void onAdClosed() {
        host.startActivity(new Intent(host, subcolor.class));
        host.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        color.showInterstitialAd(host, false, true);
    }
}
