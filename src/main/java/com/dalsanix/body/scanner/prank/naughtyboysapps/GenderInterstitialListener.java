/*
 * Facebook interstitial listener for Gender. Dismissing the ad opens color and finishes Gender; an
 * error calls Gender.showAd with (false, false), a different flag pair from the AdMob listener's
 * (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class GenderInterstitialListener implements InterstitialAdListener {

    final Gender host;

    GenderInterstitialListener(Gender gender){
        this.host = gender;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        host.startActivity(new Intent(host, color.class));
        host.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        host.showAd(false, false);
    }

    /**
     * Loads, clicks and impressions need no action; only dismissal or an error moves the flow on.
     */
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
