// Stand-in for the StartApp SDK's StartAppAd; the real ad service is not rebuilt here (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * A full-screen StartApp ad. There is no ad server here, so nothing loads, and a show reports
 * adNotDisplayed to the listener on the main thread.
 */
public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC
    }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode) {
    }

    public void showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
    }
}
