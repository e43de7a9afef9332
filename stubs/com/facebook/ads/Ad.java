// Stand-in for the Facebook Audience Network SDK's Ad; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

/**
 * A Facebook ad of any format.
 */
public interface Ad {
    void loadAd();
}
