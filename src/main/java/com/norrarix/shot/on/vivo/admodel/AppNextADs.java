package com.norrarix.shot.on.vivo.admodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.norrarix.shot.on.vivo.R;

/**
 * Process-wide singleton for the Appnext interstitial and banners, and the two game portals.
 */
public class AppNextADs {
    private static AppNextADs mInstance = null;
    Interstitial interstitial;

    /**
     * The portals' addresses. Fill in the publisher ids before release.
     */
    public static String gamezopPortal = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    public static String qurekaPortal = "https://YOUR_QUREKA_ID.live.qureka.com";

    public static AppNextADs getInstance() {
        if (mInstance == null) {
            mInstance = new AppNextADs();
        }
        return mInstance;
    }

    public interface MyCallback1 {
        void callbackCall1();
    }

    /**
     * Shows the interstitial when one is loaded, and runs the callback once when it closes. When
     * none is loaded, it asks for one for a later call and runs the callback at once.
     */
    public void displayInterstitial(Activity activity, final MyCallback1 myCallback1) {
        if (interstitial == null) {
            interstitial = new Interstitial(activity, activity.getString(R.string.app_next));
        }
        if (interstitial.isAdLoaded()) {
            interstitial.setOnAdClosedCallback(new Interstitial.OnAdClosed() {
                @Override
                public void onAdClosed() {
                    myCallback1.callbackCall1();
                }
            });
            interstitial.showAd();
        } else {
            interstitial.loadAd();
            myCallback1.callbackCall1();
        }
    }

    /**
     * Puts an Appnext banner in the container, in place of what it held.
     */
    public void addbanner(Activity activity, LinearLayout linearLayout) {
        BannerView bannerView = new BannerView(activity);
        bannerView.setPlacementId(activity.getString(R.string.app_next));
        bannerView.setBannerSize(BannerSize.BANNER);
        bannerView.loadAd(new BannerAdRequest());
        linearLayout.removeAllViews();
        linearLayout.addView(bannerView);
    }

    public void opengamezopPortal(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gamezopPortal)));
    }

    public void openqurekaPortal(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qurekaPortal)));
    }
}
