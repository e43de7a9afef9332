/*
 * Handles AdMob interstitial events for MainActivity. Closing the ad opens ScannerActivity and
 * finishes MainActivity. A load failure calls showInterstitial(false, true) on the activity
 * instead.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, ScannerActivity.class));
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.showInterstitial(false, true);
    }
}
