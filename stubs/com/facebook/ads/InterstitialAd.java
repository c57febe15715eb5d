// Stand-in for the Facebook Audience Network interstitial ad, which can't be had here: only its type is used.
package com.facebook.ads;

/**
 * Empty here, unlike the real class, which loads and shows ads.
 */
public class InterstitialAd {
}
