// Stand-in for Google Mobile Ads, which no registry here serves: it never has an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * What an ad load asks for. No network is asked, so the extras go nowhere.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
