// Stand-in for the Appnext SDK, which no registry here serves: it never has an ad.
package com.appnext.banners;

/**
 * What a banner load asks for.
 */
public class BannerAdRequest {
}
