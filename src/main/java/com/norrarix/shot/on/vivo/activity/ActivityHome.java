/*
 * Keeps the label settings in public static fields, so the picker screens write their choice
 * straight into them and this screen only redraws when one finishes with RESULT_OK. The four label
 * buttons and the sticker button go through the fullScreenads interstitial before
 * startActivityForResult. The games button goes through loadadsfullBanner and is not opened for a
 * result. onActivityResult splits on the request code: a sticker result carries a URL that Glide
 * loads, and a label result just calls setlabel. setlabel rereads every static field, so it must
 * run only after onCreate has found the views.
 */
package com.norrarix.shot.on.vivo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.fullScreenads;
import com.norrarix.shot.on.vivo.admodel.loadadsfullBanner;
import com.norrarix.shot.on.vivo.view.Showpopup;

/**
 * The start screen: the "SHOT ON" label preview, the picked sticker, a button for each screen that
 * sets them up, and the games. The label's choices are the static fields below, which the other
 * screens write before they finish with RESULT_OK.
 */
public class ActivityHome extends AppCompatActivity {

    /**
     * Uppercased into the label's first line, so "Vivo" shows as "SHOT ON VIVO".
     */
    public static String devicename = "Vivo";
    /**
     * Also written by the name box's watcher on every edit, so the typed name outlives this
     * activity for as long as the process lives.
     */
    public static String textname = "Your Name";
    /**
     * An index into logo.
     */
    public static int type = 0;
    /**
     * setlabel indexes this array with type, so type must stay within 0..4 or drawing throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] logo = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3, R.drawable.logo_4, R.drawable.logo_5};
    /**
     * An index into Showpopup.getfont.
     */
    public static int positionFont = 0;
    /**
     * An ARGB int handed straight to setTextColor.
     */
    public static int COLOR = Color.WHITE;

    /**
     * Shared by the four label screens, because each of their results is answered by the same
     * redraw; only the sticker request reads data from its result.
     */
    static final int REQUEST_LABEL = 1;
    static final int REQUEST_STICKER = 2;

    TextView Tvlbl;
    ImageView mImage;
    ImageView ivSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Both ad singletons are prepared here: the label buttons show fullScreenads, and the
        // games button shows loadadsfullBanner.
        fullScreenads.getInstance().loadintertialads(this);
        loadadsfullBanner.getInstance().loadintertialads(this);
        LinearLayout llBanner = findViewById(R.id.banner_container);
        loadadsfullBanner.getInstance().addbanner(ActivityHome.this, llBanner);

        Tvlbl = findViewById(R.id.Tvlbl);
        mImage = findViewById(R.id.logo);
        ivSticker = findViewById(R.id.ivSticker);

        EditText edtName = findViewById(R.id.edtName);
        // The text is filled in before the watcher is attached, so the initial value does not
        // trigger a redraw of its own.
        edtName.setText(textname);
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke stores the whole text and redraws. An empty box leaves nothing
                // after "By  ".
                textname = s.toString();
                setlabel();
            }
        });

        // All four label buttons share REQUEST_LABEL, so onActivityResult cannot tell which of
        // them answered, and it does not need to.
        openForResult(R.id.btnDevice, ActivityDevicesList.class, REQUEST_LABEL);
        openForResult(R.id.btnLogo, ActivityDevicesLogo.class, REQUEST_LABEL);
        openForResult(R.id.btnFont, ActivityFont.class, REQUEST_LABEL);
        openForResult(R.id.btnColor, ActivityFontColor.class, REQUEST_LABEL);
        openForResult(R.id.btnSticker, ActivityCategorySticker.class, REQUEST_STICKER);

        findViewById(R.id.btnGames).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Games is started with startActivity, so no result comes back to this screen from
                // it.
                loadadsfullBanner.getInstance().displayInterstitial(ActivityHome.this, new loadadsfullBanner.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(ActivityHome.this, ActivityGameCategory.class));
                    }
                });
            }
        });

        // Draws once at start, so values set earlier in the process show immediately.
        setlabel();
    }

    /**
     * A tap on the button goes through the interstitial, then opens the screen for a result.
     */
    void openForResult(int button, final Class<?> screen, final int requestCode) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenads.getInstance().displayInterstitial(ActivityHome.this, new fullScreenads.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivityForResult(new Intent(ActivityHome.this, screen), requestCode);
                    }
                });
            }
        });
    }

    /**
     * Draws the label preview from the static fields, as ActivityFont and ActivityFontColor do.
     */
    void setlabel() {
        // Example: devicename "Vivo X50" and textname "Ann" give "SHOT ON VIVO X50\nBy  ANN", with
        // two spaces after By.
        Tvlbl.setText("SHOT ON " + devicename.toUpperCase() + "\n" + "By  " + textname.toUpperCase());
        // Showpopup sorts the list, so positionFont names the same file that the font screen
        // listed. An empty fonts folder makes font[positionFont] throw.
        String[] font = Showpopup.getInstance().getfont(this);
        Tvlbl.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + font[positionFont]));
        Tvlbl.setTextColor(COLOR);
        mImage.setImageResource(logo[type]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the preview unchanged, even if a static field was already
        // altered; the redraw happens only on RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_STICKER) {
            // data is used without a null check, so a RESULT_OK answer to REQUEST_STICKER must
            // carry an intent with "stickerurl".
            Glide.with(ActivityHome.this).load(data.getStringExtra("stickerurl")).into(ivSticker);
        } else {
            setlabel();
        }
    }

    /**
     * Leaves through the interstitial.
     */
    @Override
    public void onBackPressed() {
        // finish is called only from the callback, so the screen stays open until the ad flow
        // calls back.
        fullScreenads.getInstance().showad(this, new fullScreenads.MyCallbackfinal() {
            @Override
            public void callbackCallfinal() {
                finish();
            }
        });
    }
}
