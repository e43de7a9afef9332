// Stand-in for the StartApp SDK's Ad; the real ad service is not rebuilt here (see README).
package com.startapp.android.publish.adsCommon;

/**
 * A StartApp ad of any format.
 */
public abstract class Ad {
}
