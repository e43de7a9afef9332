/*
 * Handles a Google interstitial from a portion screen. Closing it opens StartActivity and finishes
 * portion. A load failure calls portion.showAd with flags false, true and stays on the screen.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GooglePortionCloseListener extends AdListener {
    final portion host;

    GooglePortionCloseListener(portion activity) {
        host = activity;
    }

    @Override
    public void onAdClosed() {
        host.startActivity(new Intent(host, StartActivity.class));
        host.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        host.showAd(false, true);
    }

}
