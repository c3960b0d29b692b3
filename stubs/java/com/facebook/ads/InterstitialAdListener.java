// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it never has an ad.
package com.facebook.ads;

/**
 * What an InterstitialAd reports.
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
