/*
 * Robolectric tests of the sticker picker, run against a local HTTP server serving
 * stubs/sticker-server/stickers or a loopback port with nothing listening. They check that fetched
 * categories become tabs and that a tapped sticker's URL comes back with RESULT_OK. They also
 * check that a refused connection or a plain-text error only dismisses the progress dialog, and
 * that an already-filled list is used without a dialog or request. Before each test the shared
 * list is emptied and stickerServer is aimed at a closed port; tests that need a server overwrite
 * it.
 */
package com.norrarix.shot.on.vivo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.Waits;
import com.norrarix.shot.on.vivo.fragment.FragmentSticker;
import com.norrarix.shot.on.vivo.model.Constant;
import com.norrarix.shot.on.vivo.model.WallpaperModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;

import stickerserver.StickerServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityCategoryStickerTest {

    HttpServer server;

    @Before
    public void noStickersYet() throws Exception {
        // stickerlist is static and would otherwise carry categories into the next test, making it
        // skip the fetch.
        Constant.stickerlist.clear();
        // Port 0 lets the OS pick a free port. The socket is closed at the end of the try block,
        // so nothing is expected to listen there when the activity connects.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Constant.stickerServer = "http://127.0.0.1:" + closed.getLocalPort() + "/GetStorySticker";
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            // Stops with no delay for exchanges in progress.
            server.stop(0);
        }
    }

    @Test
    public void fetchedCategoriesBecomeTabsAndATappedStickerIsReturned() throws Exception {
        // Port 0 picks a free port, which getAddress reports on the next line.
        server = StickerServer.start("127.0.0.1", 0, Paths.get("stubs/sticker-server/stickers"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Constant.stickerServer = base + "/GetStorySticker";

        ActivityController<ActivityCategorySticker> controller = Robolectric.buildActivity(ActivityCategorySticker.class).setup();
        ActivityCategorySticker activity = controller.get();
        final TabLayout tabs = activity.findViewById(R.id.tabs);
        // The fetch replies on another thread, so the main looper is pumped until tabs exist.
        Waits.idleUntil("the categories arrive", () -> tabs.getTabCount() > 0);
        // Advances the main looper's clock by a second so delayed posts run before the tabs and
        // pages are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The categories are expected in exactly this order.
        String[] names = {"Birthday", "Love", "Travel"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            // The tab text comes from getPageTitle and the custom view from getTabView; both must
            // show the name.
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText().toString());
        }

        // The first fragment is the Birthday page.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof FragmentSticker);
        RecyclerView stickers = (RecyclerView) page.getView();
        assertEquals(3, stickers.getAdapter().getItemCount());
        // Position 1 is the second tile. Its click must finish the activity with the URL of that
        // sticker.
        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(base + "/Birthday/sticker2.png", shadowOf(activity).getResultIntent().getStringExtra("stickerurl"));
        controller.destroy();
    }

    @Test
    public void anUnreachableServerOnlyHidesTheProgress() throws Exception {
        // Only create runs first, so the test can see the progress dialog showing before the
        // failed fetch can hide it.
        ActivityController<ActivityCategorySticker> controller = Robolectric.buildActivity(ActivityCategorySticker.class).create();
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ActivityCategorySticker activity = controller.start().resume().visible().get();
        // Waits until the failure is handled, which shows only as the dialog closing.
        Waits.idleUntil("the fetch fails", () -> !progress.isShowing());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        // No partial categories are kept, and the screen stays open for another try.
        assertTrue(Constant.stickerlist.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aServerErrorInPlainTextOnlyHidesTheProgress() throws Exception {
        server = StickerServer.start("127.0.0.1", 0, Paths.get("stubs/sticker-server/stickers"));
        // An unknown path, to which the server answers with a plain-text error instead of a
        // category list.
        Constant.stickerServer = "http://127.0.0.1:" + server.getAddress().getPort() + "/NoSuchPage";
        ActivityCategorySticker activity = Robolectric.buildActivity(ActivityCategorySticker.class).setup().get();
        final Dialog progress = ShadowDialog.getLatestDialog();
        Waits.idleUntil("the fetch fails", () -> !progress.isShowing());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void aLaterVisitBuildsTheTabsFromTheHeldListWithoutAsking() {
        // Fills the held list before launch. The URLs point at loopback port 1 and are never
        // fetched for the checks made here.
        for (String name : new String[]{"Birthday", "Love"}) {
            WallpaperModel category = new WallpaperModel();
            category.setCategory(name);
            category.setThume("http://127.0.0.1:1/" + name + ".png");
            category.setImages("http://127.0.0.1:1/" + name + ".png");
            Constant.stickerlist.add(category);
        }
        ActivityCategorySticker activity = Robolectric.buildActivity(ActivityCategorySticker.class).setup().get();
        // No dialog at all means no fetch was started.
        assertNull(ShadowDialog.getLatestDialog());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Love", tabs.getTabAt(1).getText().toString());
    }
}
