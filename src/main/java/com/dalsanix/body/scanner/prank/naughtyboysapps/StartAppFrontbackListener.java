/*
 * Handles a StartApp ad shown from a frontback screen. Whether the ad is closed or never
 * displayed, it opens portion and finishes frontback, so the flow continues either way. Display
 * and click callbacks are left empty.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppFrontbackListener implements AdDisplayListener {
    final frontback host;

    StartAppFrontbackListener(frontback activity) {
        host = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        host.startActivity(new Intent(host, portion.class));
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
        host.startActivity(new Intent(host, portion.class));
        host.finish();
    }
}
