// Stand-in for the Appnext SDK, which no registry here serves: it never has an ad.
package com.appnext.banners;

/**
 * The banner sizes that the app asks for.
 */
public enum BannerSize {
    BANNER, MEDIUM_RECTANGLE
}
