// Stand-in for Google Mobile Ads, which no registry here serves: it never has an ad.
package com.google.android.gms.ads;

/**
 * What an InterstitialAd reports. Each callback does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
