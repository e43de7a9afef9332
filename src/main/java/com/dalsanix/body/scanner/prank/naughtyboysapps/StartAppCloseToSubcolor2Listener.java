/*
 * Handles a StartApp ad shown over a color screen. It opens subcolor2 and finishes color both when
 * the ad is hidden and when it is not displayed, so the screen moves on whether or not the ad
 * appears. Display and click events are ignored.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppCloseToSubcolor2Listener implements AdDisplayListener {
    final color host;

    StartAppCloseToSubcolor2Listener(color activity) {
        host = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        host.startActivity(new Intent(host, subcolor2.class));
        host.finish();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        host.startActivity(new Intent(host, subcolor2.class));
        host.finish();
    }
}
