/*
 * Receives Facebook interstitial events for a color activity. An error hands control back to its
 * showAdThenOpenSubcolor2 with both flags false. Dismissal opens subcolor2 and finishes the color
 * activity. The other callbacks are left empty.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialToSubcolor2Listener implements InterstitialAdListener {
    final color colorActivity;

    FacebookInterstitialToSubcolor2Listener(color context) {
        this.colorActivity = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        colorActivity.showAdThenOpenSubcolor2(false, false);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        colorActivity.startActivity(new Intent(colorActivity, subcolor2.class));
        // finish takes the color activity off the back stack, so Back from subcolor2 does not
        // return to it.
        colorActivity.finish();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
