/*
 * Shows one game's title and image from the launching intent, a medium-rectangle banner and a Play
 * button. Play asks AppNextADs to display an interstitial and starts ActivityGamePlay only from
 * that call's MyCallback1, passing the "game" extra on unchanged. The imgadview image, loaded with
 * Glide from R.drawable.bb, calls AppNextADs.openqurekaPortal when tapped.
 */
package com.norrarix.shot.on.vivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.AppNextADs;

public class ActivityGameDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_details);
        // Runs right after setContentView because it looks up banner_container in that layout.
        NativeCodeAds();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getIntent().getStringExtra("title"));
        ImageView imgGame = findViewById(R.id.imgGame);

        // The "image" extra is read as an int resource id, with 0 used when the extra is absent.
        Glide.with(ActivityGameDetails.this).load(getIntent().getIntExtra("image", 0)).into(imgGame);

        RelativeLayout btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNextADs.getInstance().displayInterstitial(ActivityGameDetails.this,new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        // The game screen starts only when AppNextADs invokes callbackCall1, so
                        // the timing of navigation is decided by that class.
                        startActivity(new Intent(ActivityGameDetails.this, ActivityGamePlay.class).putExtra("game", getIntent().getStringExtra("game")));
                    }
                });
            }
        });
        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.imgadview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNextADs.getInstance().openqurekaPortal(ActivityGameDetails.this);
            }
        });

        ImageView imgadview = findViewById(R.id.imgadview);
        Glide.with(ActivityGameDetails.this).load(R.drawable.bb).into(imgadview);

    }
    /**
     * Builds an Appnext BannerView in code with the placement id from the app_next string resource
     * and requests an ad. It then empties banner_container before adding the view, so this banner
     * is the only child there.
     */
    public void NativeCodeAds() {
        LinearLayout adContainer = findViewById(R.id.banner_container);
        BannerView bannerView = new BannerView(this);
        bannerView.setPlacementId(getString(R.string.app_next));
        bannerView.setBannerSize(BannerSize.MEDIUM_RECTANGLE);

        bannerView.loadAd(new BannerAdRequest());

        adContainer.removeAllViews();
        adContainer.addView(bannerView);

    }
}
