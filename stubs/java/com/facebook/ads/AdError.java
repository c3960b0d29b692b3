// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it never has an ad.
package com.facebook.ads;

/**
 * Why an ad could not be had.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
