// Stand-in for the AdMob SDK's AdView; the real ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An AdMob banner. There is no ad server here, so a load never fills: it reports its failure to
 * the listener on the main thread, and the view stays empty.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.reportNoFill(listener);
    }
}
