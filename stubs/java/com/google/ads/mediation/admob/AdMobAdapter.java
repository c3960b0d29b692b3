// Stand-in for Google Mobile Ads, which no registry here serves: it only names the AdMob network.
package com.google.ads.mediation.admob;

/**
 * The AdMob network, whose class keys its extras in an AdRequest.
 */
public class AdMobAdapter {
}
