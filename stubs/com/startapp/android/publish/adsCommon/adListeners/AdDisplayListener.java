// Stand-in for the StartApp SDK's AdDisplayListener; the real ad service is not rebuilt here (see README).
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

/**
 * Receives what became of a StartApp ad that was asked to show.
 */
public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
