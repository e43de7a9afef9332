// Stand-in for the Facebook Audience Network SDK's AdView; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A Facebook banner. There is no ad server here, so a load reports an error to the listener on
 * the main thread, and the view stays empty.
 */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }
}
