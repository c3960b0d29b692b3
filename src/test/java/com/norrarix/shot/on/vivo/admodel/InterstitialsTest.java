/*
 * Checks that every interstitial helper, AppNextADs, fullScreenads and loadadsfullBanner, runs its
 * caller's callback exactly once. Each call passes a lambda that counts into calls.
 * assertCalledOnce then runs all posted work two minutes ahead, checks that the count is 1 and
 * resets it. The helpers are singletons that keep their fields between calls and tests, so the
 * tests set fields such as interstitial and isshow before relying on them.
 */
package com.norrarix.shot.on.vivo.admodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Every interstitial call ends in its caller's callback exactly once, while the ad stand-ins have
 * no ad to show.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialsTest {

    Activity activity;
    int calls;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        calls = 0;
    }

    /**
     * Runs everything that is posted, a minute on included, so that a late second call shows.
     */
    void assertCalledOnce() {
        // Two minutes of looper time runs delayed posts as well, so a callback fired late by a
        // timer would raise the count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, calls);
        calls = 0;
    }

    @Test
    public void appNextCallsBackOnce() {
        AppNextADs.getInstance().displayInterstitial(activity, () -> calls++);
        assertCalledOnce();
    }

    @Test
    public void fullScreenadsCallsBackOnceBeforeAndAfterItsAdFailsAndDuringThePause() {
        fullScreenads ads = fullScreenads.getInstance();
        // Clearing interstitial and setting isshow makes the first display start from no ad at
        // all.
        ads.interstitial = null;
        ads.isshow = true;
        ads.displayInterstitial(activity, () -> calls++);
        assertCalledOnce();

        // Once a load has started, the callback must already have run when displayInterstitial
        // returns, since calls is 1 before any idling, and idling must not run it again.
        ads.loadintertialads(activity);
        ads.displayInterstitial(activity, () -> calls++);
        assertEquals(1, calls);
        assertCalledOnce();

        ads.loadintertialads(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // After the load has ended under idle, isshow is false; the display then still calls back
        // at once and sets isshow true again.
        assertFalse(ads.isshow);
        ads.displayInterstitial(activity, () -> calls++);
        assertEquals(1, calls);
        assertCalledOnce();
        assertTrue(ads.isshow);

        ads.showad(activity, () -> calls++);
        assertCalledOnce();
    }

    @Test
    public void fullScreenadsShowsALoadedAdAtOnceAndCallsBackWhenItsShowFails() {
        final fullScreenads ads = fullScreenads.getInstance();
        ads.loadintertialads(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        final int[] shown = {0};
        // This subclass reports an ad as loaded, and its show reports an error through
        // interstitialAdListener, so the failing-show path runs.
        ads.interstitial = new InterstitialAd(activity, "placement") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                shown[0]++;
                ads.interstitialAdListener.onError(this, new AdError("Ad was invalidated"));
                return false;
            }
        };
        ads.displayInterstitial(activity, () -> calls++);
        // The progress dialog is up before the ad is shown.
        assertTrue(ads.alertDialog.isShowing());
        // Five seconds of looper time lets the delayed show run once; the error must close the
        // dialog and lead to one callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, shown[0]);
        assertFalse(ads.alertDialog.isShowing());
        assertCalledOnce();
    }

    @Test
    public void loadadsfullBannerCallsBackOnceWhileLoadingAndAfterAFailedLoad() {
        loadadsfullBanner ads = loadadsfullBanner.getInstance();
        ads.interstitial = null;
        ads.displayInterstitial(activity, () -> calls++);
        assertCalledOnce();

        ads.loadintertialads(activity);
        // A display while the load is still running must call back at once rather than wait for
        // the load.
        assertTrue(ads.interstitial.isLoading());
        ads.displayInterstitial(activity, () -> calls++);
        assertEquals(1, calls);
        assertCalledOnce();

        // By this point the load has ended, so this covers a display after it failed.
        assertFalse(ads.interstitial.isLoading());
        ads.displayInterstitial(activity, () -> calls++);
        assertEquals(1, calls);
        assertCalledOnce();
    }
}
