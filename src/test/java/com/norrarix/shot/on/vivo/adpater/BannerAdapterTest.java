/*
 * Checks that each BannerAdapter page shows its item's image in ivBannner and that a tap opens the
 * item's url as an ACTION_VIEW Intent. The images are PNG files from the source drawables, loaded
 * from file paths and compared by their top-left pixel once Waits.idleUntil sees both drawables
 * set. A tap starts nothing when the url is empty, and also when no activity resolves the Intent.
 */
package com.norrarix.shot.on.vivo.adpater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.Waits;
import com.norrarix.shot.on.vivo.model.BannerModelAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {

    /**
     * The path is resolved against the working directory of the test run, so it only finds the
     * file when tests run from the module directory.
     */
    static String picture(String name) {
        return new File("src/main/res/drawable/" + name + ".png").getAbsolutePath();
    }

    @Test
    public void aPageShowsItsBannerAndATapOpensItsUrlOrDoesNothingWhenNoAppCan() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout pager = new FrameLayout(activity);
        // As large as the pictures, so that Glide's centerCrop leaves their pixels as they are.
        activity.setContentView(pager, new ViewGroup.LayoutParams(32, 32));
        ArrayList<BannerModelAd> items = new ArrayList<>();
        items.add(new BannerModelAd(picture("logo_1"), ""));
        items.add(new BannerModelAd(picture("logo_2"), "https://example.com/offer"));
        // With isInfinite false, getCount is the list size, 2, and each position maps directly
        // onto the item at the same index.
        BannerAdapter adapter = new BannerAdapter(activity, items, false);
        assertEquals(2, adapter.getCount());

        // instantiateItem inflates the page, binds it to item 0 and adds it to pager, then returns
        // the page view.
        final ImageView first = ((View) adapter.instantiateItem(pager, 0)).findViewById(R.id.ivBannner);
        final ImageView second = ((View) adapter.instantiateItem(pager, 1)).findViewById(R.id.ivBannner);
        Waits.idleUntil("the banners are shown", () -> first.getDrawable() != null && second.getDrawable() != null);
        // Each page must show its own file: the top-left pixels of the two pictures differ, so a
        // swapped binding fails here.
        assertEquals(0xFFE53935, ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(0xFF1E88E5, ((BitmapDrawable) second.getDrawable()).getBitmap().getPixel(0, 0));

        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
        first.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With activity resolution checked, no installed activity matches the url, so the same tap
        // that opened it above must now start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        second.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
