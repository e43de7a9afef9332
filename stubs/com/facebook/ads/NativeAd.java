// Stand-in for the Facebook Audience Network SDK's NativeAd; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

import android.content.Context;

/**
 * A Facebook native ad. There is no ad server here, so a load reports an error to the listener
 * on the main thread.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }
}
