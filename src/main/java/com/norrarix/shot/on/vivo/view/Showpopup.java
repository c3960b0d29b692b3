package com.norrarix.shot.on.vivo.view;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

/**
 * Process-wide singleton that lists the label fonts shipped under assets/fonts.
 */
public class Showpopup {
    private static Showpopup mInstance = null;

    public static Showpopup getInstance() {
        if (mInstance == null) {
            mInstance = new Showpopup();
        }
        return mInstance;
    }

    /**
     * The font file names under assets/fonts, sorted, so that a position names the same file on
     * every call.
     */
    public String[] getfont(Context context) {
        try {
            String[] fonts = context.getAssets().list("fonts");
            Arrays.sort(fonts);
            return fonts;
        } catch (IOException e) {
            e.printStackTrace();
            return new String[0];
        }
    }
}
