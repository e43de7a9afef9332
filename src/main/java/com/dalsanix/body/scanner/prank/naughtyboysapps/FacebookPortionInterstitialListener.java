/*
 * Handles a Facebook interstitial shown from a portion screen. Dismissal opens StartActivity and
 * finishes portion, while an error leaves portion in place and calls its showAd with both flags
 * false.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookPortionInterstitialListener implements InterstitialAdListener {
    final portion host;

    FacebookPortionInterstitialListener(portion activity) {
        host = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.startActivity(new Intent(host, StartActivity.class));
        host.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error path does not navigate, so any move away from portion then depends on what
        // showAd presents next.
        host.showAd(false, false);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
