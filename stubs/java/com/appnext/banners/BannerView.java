// Stand-in for the Appnext SDK, which no registry here serves: it never has an ad.
package com.appnext.banners;

import android.content.Context;
import android.view.View;

/**
 * A banner that a container can hold. It never has an ad, so it shows nothing and takes no room.
 */
public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void loadAd(BannerAdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
