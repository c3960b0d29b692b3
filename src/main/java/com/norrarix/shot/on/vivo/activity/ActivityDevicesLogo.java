/*
 * Lets the user pick a logo from ActivityHome.logo in a three-column grid and stores the chosen
 * index. Each tap through LogoAdapter's ClickLogo records the position and previews that drawable
 * in ivLogo. Submit copies the position into ActivityHome.type, sets RESULT_OK with no data and
 * finishes; submit without a prior tap shows a toast and stays.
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
import com.norrarix.shot.on.vivo.adpater.LogoAdapter;

public class ActivityDevicesLogo extends AppCompatActivity {


    /**
     * -1 means nothing chosen yet; any tapped position is 0 or more, which the submit check relies
     * on.
     */
    int SelectPostion = -1;
    RecyclerView rvLogo;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices_logo);

        setbanner();
        context = this;
        rvLogo = findViewById(R.id.rvLogo);

        final ImageView ivLogo = findViewById(R.id.ivLogo);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvName = findViewById(R.id.tvName);
        ImageView btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectPostion >= 0) {
                    // The index is stored, not the drawable id; ActivityFont and ActivityFontColor
                    // read ActivityHome.logo[ActivityHome.type], so it must stay a valid index
                    // into that array.
                    ActivityHome.type = SelectPostion;
                    setResult(RESULT_OK);
                    Toast.makeText(context, "Logo Selected", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(context, "Please Select logo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvName.setText("Logo");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvLogo.setLayoutManager(manager);


        // The grid cells and the preview both index ActivityHome.logo, so position n shows logo[n]
        // in both places.
        LogoAdapter adapter = new LogoAdapter(this, ActivityHome.logo);
        rvLogo.setAdapter(adapter);
        adapter.RegisterInterface(new LogoAdapter.ClickLogo() {
            @Override
            public void Click(int position) {
                SelectPostion = position;
                ivLogo.setImageResource(ActivityHome.logo[position]);
            }
        });
    }

    void setbanner() {
        LinearLayout llBanner = findViewById(R.id.llBanner);
        loadadsfullBanner.getInstance().addbanner(ActivityDevicesLogo.this,llBanner);
    }

}
