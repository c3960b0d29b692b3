package com.norrarix.shot.on.vivo.view;

import android.app.Activity;
import android.graphics.Color;

import com.norrarix.shot.on.vivo.admodel.fullScreenads;

/**
 * Process-wide singleton for the progress popup of the sticker screen, and the label colours that
 * ActivityFontColor offers.
 */
public class loadpopup {
    private static loadpopup mInstance = null;

    /**
     * The label colours, in the order the swatches are shown.
     */
    public static int[] COLORS = {
            Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF9C27B0, 0xFF795548,
            0xFFE91E63, 0xFF009688, 0xFF3F51B5, 0xFFCDDC39,
    };

    public static loadpopup getInstance() {
        if (mInstance == null) {
            mInstance = new loadpopup();
        }
        return mInstance;
    }

    /**
     * The same progress dialog on R.layout.progessbar_load that the interstitials show.
     */
    public void showprogress(Activity activity) {
        fullScreenads.getInstance().showprogress(activity);
    }

    public void hideprogress() {
        fullScreenads.getInstance().hideprogress();
    }
}
