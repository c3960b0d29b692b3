/*
 * Keeps one shared instance that loads an AdMob interstitial and shows it, resuming the caller
 * through a stored MyCallback when the ad closes or when no ad can be shown. loadintertialads
 * creates the ad and builds an AdRequest with a G content-rating extra, which it keeps. It also
 * attaches a listener whose onAdClosed runs the callback and then loads the next ad with that same
 * request. displayInterstitial either shows a loaded ad or calls back at once, first starting a
 * new load when none is in progress. Banners are handed to AppNextADs.
 */
package com.norrarix.shot.on.vivo.admodel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norrarix.shot.on.vivo.R;

public class loadadsfullBanner {
    private static loadadsfullBanner mInstance = null;
    boolean isfbbanner = true;
    boolean isshow = true;

    AlertDialog alertDialog;
    public InterstitialAd interstitial;
    public MyCallback myCallback;
    /**
     * Built once in loadintertialads and reused for every later load, so the rating extra applies
     * to each of them.
     */
    AdRequest adRequest;

    public static loadadsfullBanner getInstance() {
        if (mInstance == null) {
            mInstance = new loadadsfullBanner();
        }
        return mInstance;
    }

    public void loadintertialads(Activity activity1) {

        interstitial = new InterstitialAd(activity1);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        interstitial.setAdUnitId(activity1.getResources().getString(R.string.interstial_ad_unit_id));
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
           }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Runs the caller's callback before reloading, so the next screen starts while the
                // following ad loads with the same request.
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }
                interstitial.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    public void displayInterstitial(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;

        if (!isshow) {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }

        } else {
            if (interstitial != null) {
                // Only a loaded ad is shown; the caller then waits for onAdClosed to be resumed.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    // Starts a load only when none is running, so repeated calls do not stack
                    // requests; either way the caller is resumed now without an ad.
                    if (!interstitial.isLoading()) {
                        interstitial.loadAd(adRequest);
                        if (this.myCallback != null) {
                            this.myCallback.callbackCall();
                            this.myCallback = null;
                        }
                    } else {
                        if (this.myCallback != null) {
                            this.myCallback.callbackCall();
                            this.myCallback = null;
                        }
                    }
                }
            } else {
                if (this.myCallback != null) {
                    this.myCallback.callbackCall();
                    this.myCallback = null;
                }
            }
        }
    }


    public interface MyCallback {
        void callbackCall();
    }


    /**
     * Takes no part in the interstitial state here; it forwards straight to AppNextADs.
     */
    public void addbanner(Activity activity, LinearLayout linearLayout) {
        AppNextADs.getInstance().addbanner(activity, linearLayout);

    }


    void setdelay() {
    }

}
