package com.norrarix.shot.on.vivo.model;

/**
 * One slider page of BannerAdapter: the banner image to show and the url a tap opens.
 */
public class BannerModelAd {
    String banner;
    String url;

    public BannerModelAd(String banner, String url) {
        this.banner = banner;
        this.url = url;
    }

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }
}
