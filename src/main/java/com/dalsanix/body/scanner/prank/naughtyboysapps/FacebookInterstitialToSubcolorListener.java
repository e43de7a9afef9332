/*
 * Handles a Facebook interstitial shown from a color screen. Closing it opens subcolor and
 * finishes color. An error calls color's static showInterstitialAd with both flags false rather
 * than navigating.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialToSubcolorListener implements InterstitialAdListener {
    final color host;

    FacebookInterstitialToSubcolorListener(color activity) {
        host = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.startActivity(new Intent(host, subcolor.class));
        // Finishing removes color from the back stack, so Back from subcolor does not return to
        // it.
        host.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        color.showInterstitialAd(host, false, false);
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
