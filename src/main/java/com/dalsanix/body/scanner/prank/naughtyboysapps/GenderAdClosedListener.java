/*
 * AdMob listener for the Gender screen: a failed load calls Gender.showAd with (false, true), and
 * closing the ad opens color and finishes Gender.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GenderAdClosedListener extends AdListener {

    final Gender host;

    GenderAdClosedListener(Gender gender){
        this.host = gender;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        host.showAd(false, true);
    }

    @Override
    public void onAdClosed() {

        host.startActivity(new Intent(host, color.class));
        host.finish();
    }
}
