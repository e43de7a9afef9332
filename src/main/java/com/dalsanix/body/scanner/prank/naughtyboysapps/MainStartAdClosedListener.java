/*
 * Handles AdMob interstitial events for MainStart. Closing the ad opens Gender and finishes
 * MainStart. A load failure calls MainStart.showAd(false, true) instead.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainStartAdClosedListener extends AdListener {
    final MainStart activity;

    MainStartAdClosedListener(MainStart activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Gender.class));
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.showAd(false, true);
    }
}
