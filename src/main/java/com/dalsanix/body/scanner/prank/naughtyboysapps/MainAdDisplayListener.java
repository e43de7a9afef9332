/*
 * Handles StartApp ad display events for MainActivity. Both the hidden and the not-displayed
 * callback open ScannerActivity and finish MainActivity, so the user reaches the scanner whether
 * or not the ad appeared. Displayed and clicked events do nothing.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class MainAdDisplayListener implements AdDisplayListener {
    final MainActivity activity;

    MainAdDisplayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.startActivity(new Intent(activity, ScannerActivity.class));
        activity.finish();
    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        activity.startActivity(new Intent(activity, ScannerActivity.class));
        activity.finish();
    }
}
