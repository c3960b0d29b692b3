// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it never has an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view. It shows nothing.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
