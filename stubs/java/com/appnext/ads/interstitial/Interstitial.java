// Stand-in for the Appnext SDK, which no registry here serves: it never has an ad.
package com.appnext.ads.interstitial;

import android.content.Context;

/**
 * A full-screen ad. A load finds no fill, so no ad is ever loaded and none is shown.
 */
public class Interstitial {

    public Interstitial(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
    }

    public void showAd() {
    }

    public interface OnAdClosed {
        void onAdClosed();
    }
}
