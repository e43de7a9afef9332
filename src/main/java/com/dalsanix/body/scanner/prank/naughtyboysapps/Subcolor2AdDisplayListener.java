/*
 * StartApp display listener for subcolor2 that opens frontback and finishes subcolor2 both when
 * the ad is hidden and when it is never displayed, so the flow continues with or without an ad.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class Subcolor2AdDisplayListener implements AdDisplayListener {

    final subcolor2 host;

    Subcolor2AdDisplayListener(subcolor2 subcolor2){
        host = subcolor2;
    }

    @Override
    public void adHidden(Ad ad) {

        host.startActivity(new Intent(host, frontback.class));
        host.finish();
    }

    /**
     * Displays and clicks need no action.
     */
    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

        host.startActivity(new Intent(host, frontback.class));
        host.finish();
    }
}
