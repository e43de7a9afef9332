/*
 * Handles a StartApp ad shown from a color screen. adHidden and adNotDisplayed both open subcolor
 * and finish color, so a failed ad moves on just as a closed one does. Display and click events do
 * nothing.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppCloseToSubcolorListener implements AdDisplayListener {
    final color host;

    StartAppCloseToSubcolorListener(color activity) {
        host = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        host.startActivity(new Intent(host, subcolor.class));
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
        host.startActivity(new Intent(host, subcolor.class));
        host.finish();
    }
}
