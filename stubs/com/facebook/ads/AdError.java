// Stand-in for the Facebook Audience Network SDK's AdError; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

/**
 * Why a Facebook ad failed; here always that no ad server filled it.
 */
public class AdError {
}
