/*
 * Tests the four label screens: device name, logo, font and colour. Each test builds a screen,
 * taps a row of its rvLogo list and checks the preview. It then presses the screen's submit
 * control and checks that the pick reached the matching static field of ActivityHome and that the
 * screen finished with RESULT_OK. Those static fields outlive each test in the process, so
 * defaults resets them before every test. submitWithoutAPickIsRefused covers the other path, where
 * submitting without a pick shows a toast and leaves the screen open.
 */
package com.norrarix.shot.on.vivo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.view.Showpopup;
import com.norrarix.shot.on.vivo.view.loadpopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LabelScreensTest {

    /**
     * These values feed the label that assertLabel expects: "Vivo" and "Ann" appear upper-cased as
     * "SHOT ON VIVO\nBy  ANN", and type 1 selects ActivityHome.logo[1].
     */
    @Before
    public void defaults() {
        ActivityHome.devicename = "Vivo";
        ActivityHome.textname = "Ann";
        ActivityHome.type = 1;
        ActivityHome.positionFont = 0;
        ActivityHome.COLOR = Color.WHITE;
    }

    /**
     * Idles first so that the list is bound, then returns the root view of the row at position; it
     * fails with a NullPointerException if that row is not laid out.
     */
    static View row(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvLogo = activity.findViewById(R.id.rvLogo);
        return rvLogo.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A screen that accepted its pick must both be finishing and have set RESULT_OK; a refused
     * submit does neither.
     */
    static void assertFinishedOk(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * The font and colour screens show the label as it stands.
     */
    static TextView assertLabel(Activity activity) {
        TextView tvlbl = activity.findViewById(R.id.Tvlbl);
        assertEquals("SHOT ON VIVO\nBy  ANN", tvlbl.getText().toString());
        ImageView logo = activity.findViewById(R.id.logo);
        // getCreatedFromResId gives the drawable resource the ImageView was given, so logos are
        // compared by resource id, not by pixels.
        assertEquals(ActivityHome.logo[1], shadowOf(logo.getDrawable()).getCreatedFromResId());
        return tvlbl;
    }

    @Test
    public void aTappedDeviceFillsTheFieldAndSubmitStoresIt() {
        ActivityDevicesList activity = Robolectric.buildActivity(ActivityDevicesList.class).setup().get();
        // The tap copies prgmNameList[3] into edtName, and the submit then stores what the field
        // holds.
        row(activity, 3).performClick();
        assertEquals(ActivityDevicesList.prgmNameList[3], ((EditText) activity.findViewById(R.id.edtName)).getText().toString());
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(ActivityDevicesList.prgmNameList[3], ActivityHome.devicename);
        assertFinishedOk(activity);
    }

    @Test
    public void aTappedLogoIsPreviewedAndSubmitStoresItsIndex() {
        ActivityDevicesLogo activity = Robolectric.buildActivity(ActivityDevicesLogo.class).setup().get();
        // The click goes to the ivItemLogo child, not to the row's root view.
        row(activity, 2).findViewById(R.id.ivItemLogo).performClick();
        ImageView ivLogo = activity.findViewById(R.id.ivLogo);
        assertEquals(ActivityHome.logo[2], shadowOf(ivLogo.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.btnSubmit).performClick();
        // type holds the tapped index, 2, not the drawable's resource id.
        assertEquals(2, ActivityHome.type);
        assertFinishedOk(activity);
    }

    @Test
    public void aTappedFontSetsTheLabelsTypefaceAndSubmitStoresItsPosition() {
        ActivityFont activity = Robolectric.buildActivity(ActivityFont.class).setup().get();
        TextView tvlbl = assertLabel(activity);
        row(activity, 1).performClick();
        // getfont returns sorted names, so index 1 here names the same file that row 1 was bound
        // to.
        String font = Showpopup.getInstance().getfont(activity)[1];
        // The typeface's family name ends in the asset path, "fonts/" plus the file name, which
        // ties the label's typeface to the tapped row.
        assertTrue(shadowOf(tvlbl.getTypeface()).getFontDescription().getFamilyName().endsWith("fonts/" + font));
        activity.findViewById(R.id.ivRight).performClick();
        assertEquals(1, ActivityHome.positionFont);
        assertFinishedOk(activity);
    }

    @Test
    public void aTappedSwatchColoursTheLabelAndSubmitStoresTheColour() {
        ActivityFontColor activity = Robolectric.buildActivity(ActivityFontColor.class).setup().get();
        TextView tvlbl = assertLabel(activity);
        // The tap goes to cardfont, the swatch itself, and its colour must become the label's text
        // colour.
        row(activity, 3).findViewById(R.id.cardfont).performClick();
        assertEquals(loadpopup.COLORS[3], tvlbl.getCurrentTextColor());
        activity.findViewById(R.id.ivRight).performClick();
        assertEquals(loadpopup.COLORS[3], ActivityHome.COLOR);
        assertFinishedOk(activity);
    }

    @Test
    public void submitWithoutAPickIsRefused() {
        // Each entry holds the screen class, the id of its submit control and the toast text
        // expected when nothing was picked.
        Object[][] screens = {
                {ActivityDevicesList.class, R.id.btnSubmit, "Please enter model name"},
                {ActivityDevicesLogo.class, R.id.btnSubmit, "Please Select logo"},
                {ActivityFont.class, R.id.ivRight, "Please Select Font"},
                {ActivityFontColor.class, R.id.ivRight, "Please Select color"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            activity.findViewById((Integer) screen[1]).performClick();
            assertEquals(screen[2], ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        // None of the refused submits changed devicename from the "Vivo" set in defaults.
        assertEquals("Vivo", ActivityHome.devicename);
    }

    @Test
    public void eachSwatchShowsItsColourAndTwoTapsLeaveOneSelected() {
        ActivityFontColor activity = Robolectric.buildActivity(ActivityFontColor.class).setup().get();
        // Two taps, first on 1 and then on 4; afterwards only 4 may remain selected.
        row(activity, 1).findViewById(R.id.cardfont).performClick();
        row(activity, 4).findViewById(R.id.cardfont).performClick();
        // Called only to idle the looper after the last tap, so that the rows are rebound with the
        // new selection.
        row(activity, 0);
        for (int i = 0; i < loadpopup.COLORS.length; i++) {
            View swatch = row(activity, i);
            // Each swatch's background is a GradientDrawable whose fill must be the colour at the
            // same index of COLORS.
            GradientDrawable background = (GradientDrawable) swatch.findViewById(R.id.cardfont).getBackground();
            assertEquals(loadpopup.COLORS[i], background.getColor().getDefaultColor());
            // The visible mark rlSelelet and the model flag in arrayList must agree, and both must
            // be set for swatch 4 alone.
            assertEquals(i == 4, swatch.findViewById(R.id.rlSelelet).getVisibility() == View.VISIBLE);
            assertEquals(i == 4, activity.arrayList.get(i).isColorSelect());
        }
    }
}
