// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it never has an ad.
package com.facebook.ads;

/**
 * An ad that a listener's callbacks are about.
 */
public interface Ad {
}
