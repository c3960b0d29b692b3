/*
 * Keeps one shared instance that loads a Facebook Audience Network interstitial and shows it
 * between screens, handing control back to the caller through a one-shot callback.
 * loadintertialads builds the ad and its listener. displayInterstitial later stores the caller's
 * MyCallback1 in a field and then does one of three things: it shows the loaded ad behind a
 * progress dialog, falls back to AppNextADs when no ad is ready, or calls back at once. The
 * listener's dismissal and error paths run that stored callback, clear it, and call setdelay,
 * which turns isshow off for 60 seconds. While isshow is off, no ad is shown. If loadintertialads
 * has not run before displayInterstitial, the caller is simply called back without an ad.
 */
package com.norrarix.shot.on.vivo.admodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norrarix.shot.on.vivo.R;

public class fullScreenads {
    /**
     * Created on the first getInstance call and reused afterwards, so the ad, listener, pending
     * callback and cooldown flag are shared by every caller.
     */
    private static fullScreenads mInstance = null;
    public InterstitialAd interstitial;
    InterstitialAdListener interstitialAdListener;
    boolean isloading = false;
    /**
     * Cooldown flag: while true, displayInterstitial may try to show an ad; setdelay clears it and
     * a posted runnable sets it back after 60000 ms.
     */
    boolean isshow = true;
    /**
     * The pending caller callback. Each path that runs it sets it to null right after, so a later
     * listener event does not run the same callback again.
     */
    MyCallback1 myCallback1;
    public boolean isfb = true;

    public boolean isfbInetrOne = true;

    public static fullScreenads getInstance() {
        if (mInstance == null) {
            mInstance = new fullScreenads();
        }
        return mInstance;
    }

    public void loadintertialads(Activity activity1) {

        // Recreated on each call, so any earlier ad object is replaced; the placement id comes
        // from a string resource.
        interstitial = new InterstitialAd(activity1, activity1.getString(R.string.fb_interstial_sec));

        isloading = true;
        // Kept in a field so displayInterstitial can reuse the same listener when it reloads an ad
        // that is not yet loaded.
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                hideprogress();
            }

            @Override

            public void onInterstitialDismissed(Ad ad) {

               try {
                   // Resumes the caller first, then starts the 60-second cooldown, so a
                   // displayInterstitial call within that window skips straight to its callback.
                   if (myCallback1 != null) {
                       myCallback1.callbackCall1();
                       myCallback1 = null;
                   }
                   setdelay();

                   Log.d("AdStatus", "FB Ad Load");
                   isloading = true;

               }catch (Exception e)
               {
                   e.printStackTrace();
               }

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed load must still close the progress dialog opened by
                // displayInterstitial. It also starts the same one-minute pause. A failed show,
                // which finds that dialog still up, hands the caller on as a dismissal does.
                boolean showing = alertDialog != null && alertDialog.isShowing();
                hideprogress();
                if (showing && myCallback1 != null) {
                    myCallback1.callbackCall1();
                    myCallback1 = null;
                }
                Log.e("error", adError.getErrorMessage());
                isloading = false;
                setdelay();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isloading = false;
                Log.d("AdStatus", "FB Ad loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        // Loading starts right away; onAdLoaded or onError report the result through the listener
        // above.
        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void displayInterstitial(final Activity activity, MyCallback1 myCallback1) {
        this.myCallback1 = myCallback1;

        // Example: called 30 s after an ad was dismissed, isshow is still false, so the callback
        // runs immediately and nothing is shown.
        if (!isshow) {
            if (this.myCallback1 != null) {
                this.myCallback1.callbackCall1();
                this.myCallback1 = null;
            }

        } else {
            // Null only if loadintertialads has not run yet; then the caller is resumed without
            // any ad.
            if (interstitial != null) {

                if (interstitial.isAdLoaded()) {

                    // The progress dialog stays up until onInterstitialDisplayed or onError hides
                    // it. The ad itself is shown after a posted delay of 1000 ms.
                    showprogress(activity);
                    final Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            interstitial.show();
                        }
                    };

                    handler.postDelayed(r, 1000);

                } else {

                    // The stored ad is not ready, so a fresh load starts with the same listener
                    // while AppNextADs is asked to show its own interstitial now.
                    interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                    Log.d("AdStatus", "Ad Load");
                    isloading = true;

                    AppNextADs.getInstance().displayInterstitial(activity, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            // Resumes the caller only if the activity is not finishing. It reads
                            // the field rather than the parameter, so a callback that a dismissal
                            // or error already ran and cleared is not repeated.
                            if (!activity.isFinishing()){
                            if (fullScreenads.this.myCallback1 != null) {
                                fullScreenads.this.myCallback1.callbackCall1();
                                fullScreenads.this.myCallback1 = null;
                            }
                        }}
                    });

                }

            } else {

                if (this.myCallback1 != null) {
                    this.myCallback1.callbackCall1();
                    this.myCallback1 = null;
                }
            }
        }
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so that thread must have one. If
     * setdelay is called again during a cooldown, it posts another runnable, and the earliest one
     * to fire reopens the window.
     */
    void setdelay() {
        isshow = false;
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                isshow = true;
            }
        };
        handler.postDelayed(r, 60000);
    }

    public interface MyCallback1 {
        void callbackCall1();
    }

    /**
     * The dialog most recently created by showprogress; hideprogress and onError check it before
     * dismissing.
     */
    AlertDialog alertDialog;

    /**
     * Shows a non-cancellable-by-outside-touch dialog. Its window background is a transparent
     * ColorDrawable, so only the inflated progress layout is visible.
     */
    public void showprogress(Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.progessbar_load, null);

        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Set before show() so the dialog first appears with the transparent background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    public void hideprogress() {
        // Any exception from dismissing is printed and swallowed, so a listener callback never
        // fails here.
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public interface MyCallbackfinal {
        void callbackCallfinal();
    }


    /**
     * Bypasses the Facebook ad and the cooldown flag: it asks AppNextADs directly and passes
     * control on once that callback fires and the activity is not finishing.
     */
    public void showad(final Activity activity, MyCallbackfinal myCallbackfinal) {
        // A one-element array lets the anonymous class clear the captured callback after running
        // it, so a second AppNextADs callback does nothing.
        final MyCallbackfinal[] myCallbackfinal1 = {myCallbackfinal};

        AppNextADs.getInstance().displayInterstitial(activity, new AppNextADs.MyCallback1() {
            @Override
            public void callbackCall1() {
                if (!activity.isFinishing()){
                    if (myCallbackfinal1[0] != null) {
                        myCallbackfinal1[0].callbackCallfinal();
                        myCallbackfinal1[0] = null;
                    }
                }
            }
        });


    }

}
