/*
 * StartApp display listener for StartActivity. Closing the ad and failing to show it both open
 * MainActivity and finish StartActivity, so the user moves on either way. Clicks and display
 * events are ignored.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

class StartStartAppListener implements com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener {
    final StartActivity start;

    StartStartAppListener(StartActivity context) {
        this.start = context;
    }

    @Override
    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
        start.startActivity(new Intent(start, MainActivity.class));
        start.finish();
    }

    @Override
    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {}

    @Override
    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {}

    @Override
    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
        // Without this path, a StartApp ad that never appears would leave the user on
        // StartActivity.
        start.startActivity(new Intent(start, MainActivity.class));
        start.finish();
    }
}
