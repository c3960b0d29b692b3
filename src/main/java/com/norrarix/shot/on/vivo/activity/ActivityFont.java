/*
 * Previews and picks a font for the "SHOT ON" label. The label text is built from
 * ActivityHome.devicename and textname, and the logo comes from
 * ActivityHome.logo[ActivityHome.type]. The font list is the array of asset names from
 * Showpopup.getfont. A selection reaches onMethodCallback, which records the index and redraws the
 * label in that typeface; submit stores the index in ActivityHome.positionFont and finishes with
 * RESULT_OK, or shows a toast if nothing was chosen.
 */
package com.norrarix.shot.on.vivo.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.loadadsfullBanner;
import com.norrarix.shot.on.vivo.adpater.FontSrtyleAdapter;
import com.norrarix.shot.on.vivo.view.Showpopup;

public class ActivityFont extends AppCompatActivity implements FontSrtyleAdapter.AdapterCallback {

    TextView Tvlbl;

    Context context;
    RecyclerView rvLogo;
    /**
     * Stays -1 until onMethodCallback runs; the submit check treats any value of 0 or more as a
     * choice.
     */
    int SelectPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);

        setbanner();
        context = this;
        rvLogo = findViewById(R.id.rvLogo);

        Tvlbl = findViewById(R.id.Tvlbl);

        ImageView mImage = findViewById(R.id.logo);

        ImageView btnSubmit = findViewById(R.id.ivRight);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectPosition >= 0) {
                    ActivityHome.positionFont = SelectPosition;
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(context, "Please Select Font", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // toUpperCase needs devicename and textname to be non-null before this screen opens; the
        // text reads "SHOT ON <DEVICE>", then "By  <NAME>" on a second line.
        Tvlbl.setText("SHOT ON " + ActivityHome.devicename.toUpperCase() + "\n" + "By  " + ActivityHome.textname.toUpperCase());

        // ActivityHome.type must already be a valid index into ActivityHome.logo.
        mImage.setImageResource(ActivityHome.logo[ActivityHome.type]);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvLogo.setLayoutManager(manager);

        FontSrtyleAdapter adapter = new FontSrtyleAdapter(this,Showpopup.getInstance().getfont(this),ActivityHome.textname);
        rvLogo.setAdapter(adapter);

    }

    void setbanner() {
        LinearLayout llBanner = findViewById(R.id.llBanner);
        loadadsfullBanner.getInstance().addbanner(ActivityFont.this,llBanner);
    }

    /**
     * value is an index into the font-name array, and getfont is called again here, so it must
     * return names in the same order as the array given to the adapter. The file is loaded from
     * assets at "fonts/" plus that name; for example, value 0 loads "fonts/" + font[0], and a
     * missing file makes createFromAsset throw.
     */
    @Override
    public void onMethodCallback(int value) {
        SelectPosition = value;
        String[] font= Showpopup.getInstance().getfont(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + font[value]);
        Tvlbl.setTypeface(typeface);
    }
}
