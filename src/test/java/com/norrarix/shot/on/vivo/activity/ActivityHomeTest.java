/*
 * Robolectric tests for the home screen. The static label fields are reset before each test
 * because they outlive activities in one process. launch checks that the manifest's launcher
 * intent resolves to ActivityHome before starting it. answer taps a button, checks which screen
 * was opened for a result and feeds a result back. assertPreview compares the label's text,
 * colour, font file and logo with the current static fields.
 */
package com.norrarix.shot.on.vivo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.Waits;
import com.norrarix.shot.on.vivo.view.Showpopup;
import com.norrarix.shot.on.vivo.view.loadpopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    @Before
    public void defaults() {
        // Undoes values a previous test wrote into the shared static fields.
        ActivityHome.devicename = "Vivo";
        ActivityHome.textname = "Your Name";
        ActivityHome.type = 0;
        ActivityHome.positionFont = 0;
        ActivityHome.COLOR = Color.WHITE;
    }

    static ActivityHome launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if ActivityHome is not the launcher activity in the manifest.
        assertEquals(ActivityHome.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityHome.class, launcher).setup().get();
    }

    /**
     * Taps a button and hands the screen that it opened for a result the given answer.
     */
    static void answer(ActivityHome home, int button, Class<?> screen, int resultCode, Intent data) {
        home.findViewById(button).performClick();
        // The click must already have reached startActivityForResult, or there is no started
        // intent to take.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Delivers the result under the same request code the click used, so it reaches
        // onActivityResult as the app would receive it.
        shadowOf(home).receiveResult(started, resultCode, data);
    }

    static void assertPreview(ActivityHome home, String label) {
        TextView tvlbl = home.findViewById(R.id.Tvlbl);
        assertEquals(label, tvlbl.getText().toString());
        assertEquals(ActivityHome.COLOR, tvlbl.getCurrentTextColor());
        String font = Showpopup.getInstance().getfont(home)[ActivityHome.positionFont];
        // Robolectric's shadow typeface keeps the asset path as its family name, so the test
        // checks that it ends in the expected fonts/ file.
        assertTrue(shadowOf(tvlbl.getTypeface()).getFontDescription().getFamilyName().endsWith("fonts/" + font));
        ImageView logo = home.findViewById(R.id.logo);
        // getCreatedFromResId reports the drawable id set on the logo view.
        assertEquals(ActivityHome.logo[ActivityHome.type], shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startShowsTheDefaultLabelAndOpensTheScreens() {
        ActivityHome home = launch();
        // Matches the default static values restored by defaults.
        assertPreview(home, "SHOT ON VIVO\nBy  YOUR NAME");

        home.findViewById(R.id.btnDevice).performClick();
        assertEquals(ActivityDevicesList.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        home.findViewById(R.id.btnGames).performClick();
        assertEquals(ActivityGameCategory.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // After the exit ad flow calls back, the activity is finishing.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void resultsOfTheLabelScreensRedrawThePreviewAndAStickerLoads() throws Exception {
        ActivityHome home = launch();
        ((EditText) home.findViewById(R.id.edtName)).setText("Ann");
        // Setting the text fires the watcher, which writes the static field synchronously.
        assertEquals("Ann", ActivityHome.textname);

        // The field changes before a cancelled result, so the unchanged preview on the next check
        // shows that redraw happens only on RESULT_OK.
        ActivityHome.devicename = "Vivo X50";
        answer(home, R.id.btnDevice, ActivityDevicesList.class, Activity.RESULT_CANCELED, null);
        assertPreview(home, "SHOT ON VIVO\nBy  ANN");
        // The same pick answered with RESULT_OK now redraws with "VIVO X50".
        answer(home, R.id.btnDevice, ActivityDevicesList.class, Activity.RESULT_OK, null);
        ActivityHome.type = 2;
        answer(home, R.id.btnLogo, ActivityDevicesLogo.class, Activity.RESULT_OK, null);
        ActivityHome.positionFont = 1;
        answer(home, R.id.btnFont, ActivityFont.class, Activity.RESULT_OK, null);
        ActivityHome.COLOR = loadpopup.COLORS[2];
        answer(home, R.id.btnColor, ActivityFontColor.class, Activity.RESULT_OK, null);
        // The four label changes are checked together against the fields set above.
        assertPreview(home, "SHOT ON VIVO X50\nBy  ANN");

        // An absolute file path stands in for the sticker URL; Glide loads it from disk.
        String sticker = new File("stubs/sticker-server/stickers/Love/sticker1.png").getAbsolutePath();
        answer(home, R.id.btnSticker, ActivityCategorySticker.class, Activity.RESULT_OK,
                new Intent().putExtra("stickerurl", sticker));
        final ImageView ivSticker = home.findViewById(R.id.ivSticker);
        // Glide decodes off the main thread, so the test waits for a drawable to appear.
        Waits.idleUntil("the sticker is shown", () -> ivSticker.getDrawable() != null);
        // Checks the top-left pixel against a fixed ARGB value, which shows the file itself was
        // loaded.
        assertEquals(0xFFD32F2F, ((BitmapDrawable) ivSticker.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
