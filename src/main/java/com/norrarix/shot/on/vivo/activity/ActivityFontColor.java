/*
 * Previews and picks a text color for the same label, reusing the activity_font layout and its
 * view ids. Each entry of loadpopup.COLORS becomes an unselected ColorModel, shown in a
 * four-column grid by FontColorAdapter. A pick arrives at oncolorCallback, which records the index
 * and colors the preview. Submit stores the color value itself in ActivityHome.COLOR and finishes
 * with RESULT_OK, or shows a toast if nothing was picked.
 */
package com.norrarix.shot.on.vivo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.loadadsfullBanner;
import com.norrarix.shot.on.vivo.adpater.FontColorAdapter;
import com.norrarix.shot.on.vivo.model.ColorModel;
import com.norrarix.shot.on.vivo.view.loadpopup;

import java.util.ArrayList;

public class ActivityFontColor extends AppCompatActivity implements FontColorAdapter.AdapterCallback {

    TextView Tvlbl;

    Context context;
    RecyclerView rvLogo;
    /**
     * Filled in COLORS order, so grid position i is COLORS[i], which lets the callback and submit
     * index COLORS directly.
     */
    ArrayList<ColorModel> arrayList = new ArrayList<>();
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

                    // Saves the color value, whereas the font screen saves an index.
                    ActivityHome.COLOR = loadpopup.COLORS[SelectPosition];
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(context, "Please Select color", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Same label as the font screen; devicename and textname must be non-null and type must be
        // a valid logo index.
        Tvlbl.setText("SHOT ON " + ActivityHome.devicename.toUpperCase() + "\n" + "By  " + ActivityHome.textname.toUpperCase());

        mImage.setImageResource(ActivityHome.logo[ActivityHome.type]);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvLogo.setLayoutManager(manager);

        // Each entry starts with false, so no cell is marked selected when the screen opens.
        for (int i = 0; i < loadpopup.COLORS.length; i++) {
            arrayList.add(new ColorModel(loadpopup.COLORS[i], false));
        }

        FontColorAdapter adapter = new FontColorAdapter(this, arrayList);
        rvLogo.setAdapter(adapter);

    }

    void setbanner() {
        LinearLayout llBanner = findViewById(R.id.llBanner);
        loadadsfullBanner.getInstance().addbanner(ActivityFontColor.this,llBanner);
    }

    @Override
    public void oncolorCallback(int value) {
        SelectPosition = value;
        Tvlbl.setTextColor(loadpopup.COLORS[value]);
    }
}
