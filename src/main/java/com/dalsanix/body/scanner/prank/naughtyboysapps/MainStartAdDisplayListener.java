/*
 * Handles StartApp display events for MainStart. The hidden and the not-displayed callback both
 * open Gender and finish MainStart, so the user reaches Gender whether or not the ad appeared.
 * Displayed and clicked events do nothing.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class MainStartAdDisplayListener implements AdDisplayListener {
    final MainStart activity;

    MainStartAdDisplayListener(MainStart activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.startActivity(new Intent(activity, Gender.class));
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
        activity.startActivity(new Intent(activity, Gender.class));
        activity.finish();
    }
}
