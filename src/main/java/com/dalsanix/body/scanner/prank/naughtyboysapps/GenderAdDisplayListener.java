/*
 * StartApp display listener for Gender that opens color and finishes Gender both when the ad is
 * hidden and when it is never displayed, so the user moves on with or without an ad.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class GenderAdDisplayListener implements AdDisplayListener {

    final Gender host;

    GenderAdDisplayListener(Gender gender){
        this.host = gender;
    }

    @Override
    public void adHidden(Ad ad) {

        host.startActivity(new Intent(host, color.class));
        host.finish();
    }

    /**
     * Displays and clicks need no action; only the two outcomes above move the flow on.
     */
    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

        host.startActivity(new Intent(host, color.class));
        host.finish();
    }
}
