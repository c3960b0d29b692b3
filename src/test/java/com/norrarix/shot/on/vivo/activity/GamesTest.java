/*
 * Drives the game screens end to end under Robolectric, as a user would: each test builds an
 * activity, taps a row or button, reads the Intent that the tap started and builds the next screen
 * from that Intent. Data flows from category to list to details to player through the "type",
 * "title", "game" and "image" extras. The expected values come from the arrays on ActivityGameList
 * and ActivityGameCategory, so the tests compare counts and entries with those arrays rather than
 * with fixed text, apart from the "Racing Games" title for type 3.
 */
package com.norrarix.shot.on.vivo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.AppNextADs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Idling the main looper first lets pending layout passes run; without it
     * findViewHolderForAdapterPosition can return null for rows that are not yet bound.
     */
    static RecyclerView grid(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_Game);
    }

    /**
     * Clicks the row at position, then takes the next started Intent and checks that it targets
     * opens. getNextStartedActivity consumes the Intent, so each tap is read exactly once, and a
     * tap that started nothing fails here with a NullPointerException.
     */
    static Intent tapRow(Activity activity, int position, Class<?> opens) {
        grid(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(opens.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void categoryListDetailsAndPlay() {
        ActivityGameCategory category = Robolectric.buildActivity(ActivityGameCategory.class).setup().get();
        assertEquals(ActivityGameCategory.CategoryNames.length, grid(category).getAdapter().getItemCount());
        // Row 3 of the category grid must carry type 3 and the title "Racing Games", the same
        // index that maps to motoRacingUrls in eachTypeOpensItsOwnCategory.
        Intent list = tapRow(category, 3, ActivityGameList.class);
        assertEquals(3, list.getIntExtra("type", -1));
        assertEquals("Racing Games", list.getStringExtra("title"));

        ActivityGameList games = Robolectric.buildActivity(ActivityGameList.class, list).setup().get();
        assertEquals("Racing Games", ((TextView) games.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(ActivityGameList.motoRacingUrls.length, grid(games).getAdapter().getItemCount());
        // Row 1 rather than 0 shows that the tapped position, not the first entry, picks the url,
        // title and image; all three arrays are read at index 1.
        Intent details = tapRow(games, 1, ActivityGameDetails.class);
        assertEquals(ActivityGameList.motoRacingUrls[1], details.getStringExtra("game"));
        assertEquals(ActivityGameList.motoRacingTitles[1], details.getStringExtra("title"));
        assertEquals(ActivityGameList.motoRacingImages[1], details.getIntExtra("image", 0));

        ActivityGameDetails game = Robolectric.buildActivity(ActivityGameDetails.class, details).setup().get();
        assertEquals(ActivityGameList.motoRacingTitles[1], ((TextView) game.findViewById(R.id.tvTitle)).getText().toString());
        game.findViewById(R.id.btnPlay).performClick();
        Intent play = shadowOf(game).getNextStartedActivity();
        assertEquals(ActivityGamePlay.class.getName(), play.getComponent().getClassName());
        assertEquals(ActivityGameList.motoRacingUrls[1], play.getStringExtra("game"));

        ActivityGamePlay player = Robolectric.buildActivity(ActivityGamePlay.class, play).setup().get();
        // The WebView shadow records what loadUrl received, so this proves the "game" extra
        // reached loadUrl unchanged.
        assertEquals(ActivityGameList.motoRacingUrls[1], shadowOf(player.webView).getLastLoadedUrl());
        assertTrue(player.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void eachTypeOpensItsOwnCategory() {
        // One url array per type, in type order from 0 to 10; the index into this table is the
        // "type" extra.
        String[][] urls = {ActivityGameList.arcadeUrls, ActivityGameList.mixedUrls, ActivityGameList.sportsArcadeUrls,
                ActivityGameList.motoRacingUrls, ActivityGameList.sportsUrls, ActivityGameList.jewelUrls,
                ActivityGameList.dressUpUrls, ActivityGameList.runnerUrls, ActivityGameList.bubbleUrls,
                ActivityGameList.puzzleUrls, ActivityGameList.quizUrls};
        // Keeps the table in step with the categories: a new category name without a matching row
        // here fails this check.
        assertEquals(ActivityGameCategory.CategoryNames.length, urls.length);
        for (int type = 0; type < urls.length; type++) {
            // The Intent carries only the "type" extra, so each list is built from the type alone.
            Intent list = new Intent().putExtra("type", type);
            ActivityGameList games = Robolectric.buildActivity(ActivityGameList.class, list).setup().get();
            assertEquals(urls[type].length, grid(games).getAdapter().getItemCount());
            Intent details = tapRow(games, 0, ActivityGameDetails.class);
            assertEquals(urls[type][0], details.getStringExtra("game"));
        }
    }

    @Test
    public void theTwoPortalsOpenInTheBrowser() {
        ActivityGameCategory category = Robolectric.buildActivity(ActivityGameCategory.class).setup().get();
        // callad must open the gamezop address and imgadview the qureka address, each as an
        // ACTION_VIEW Intent whose data string equals the static field exactly.
        category.findViewById(R.id.callad).performClick();
        Intent gamezop = shadowOf(category).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gamezop.getAction());
        assertEquals(AppNextADs.gamezopPortal, gamezop.getDataString());
        category.findViewById(R.id.imgadview).performClick();
        Intent qureka = shadowOf(category).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qureka.getAction());
        assertEquals(AppNextADs.qurekaPortal, qureka.getDataString());
    }
}
