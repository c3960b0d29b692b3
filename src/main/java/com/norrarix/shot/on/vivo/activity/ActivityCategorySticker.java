/*
 * Shows sticker categories as tabs over a ViewPager and returns a picked sticker to the caller. On
 * creation it adds a banner. It then either reuses the static Constant.stickerlist, when that list
 * already holds entries, or fetches the list from Constant.stickerServer with AsyncHttpClient. The
 * loadpopup progress dialog stays up while the request runs. Once data is there, the pager adapter
 * is attached, the TabLayout is bound to it, and TabImage swaps in custom tab views one second
 * later; a sticker pick arrives through onMethodCallbackforsticker, which sets the result and
 * closes the screen.
 */
package com.norrarix.shot.on.vivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.loadadsfullBanner;
import com.norrarix.shot.on.vivo.adpater.StickerAdapter;
import com.norrarix.shot.on.vivo.adpater.ViewPagerAdapter;
import com.norrarix.shot.on.vivo.model.Constant;
import com.norrarix.shot.on.vivo.model.WallpaperModel;
import com.norrarix.shot.on.vivo.view.loadpopup;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCategorySticker extends AppCompatActivity implements StickerAdapter.AdapterstickerCallback {

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    ImageView imgback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_sticker);

        tabLayout = findViewById(R.id.tabs);
        imgback = findViewById(R.id.imgback);
        viewPager = findViewById(R.id.viewpager);
        bannerads();
        // The list is static, so it outlives this activity; a fetch happens only while it is
        // empty, and a fetch that yields zero entries means the next visit fetches again.
        if (Constant.stickerlist.size() <= 0) {
            setsticker();
        } else {
            // setupWithViewPager must follow setAdapter so the tabs are created from the attached
            // adapter, and TabImage comes last because it walks those tabs.
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            TabImage();
        }
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void bannerads() {
        LinearLayout llBanner = findViewById(R.id.banner_container);
        loadadsfullBanner.getInstance().addbanner(ActivityCategorySticker.this,llBanner);
    }

    /**
     * Appends one WallpaperModel per element of the response's "data" array, mapping "name" to
     * category, "image" to thume and "sticker" to images, then builds the pager the same way as
     * the cached branch in onCreate. The progress dialog is hidden on success and in both failure
     * overloads.
     */
    public void setsticker() {
        loadpopup.getInstance().showprogress(this);

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(Constant.stickerServer, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                loadpopup.getInstance().hideprogress();
                try {
                    JSONArray jsonArray = response.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // If any element lacks one of the three keys, the JSONException ends the
                        // loop: entries added before it stay in the shared list and the pager is
                        // not set up.
                        JSONObject jsonObjectmain = jsonArray.getJSONObject(i);
                        WallpaperModel wallpaperModel = new WallpaperModel();
                        wallpaperModel.setCategory(jsonObjectmain.getString("name"));
                        wallpaperModel.setThume(jsonObjectmain.getString("image"));
                        wallpaperModel.setImages(jsonObjectmain.getString("sticker"));
                        Constant.stickerlist.add(wallpaperModel);
                    }

                    // Reached only after the whole array parsed without an exception.
                    viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(viewPagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    TabImage();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A response whose top-level body is a JSON array arrives here and is not processed.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadpopup.getInstance().hideprogress();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadpopup.getInstance().hideprogress();
            }
        });
    }

    /**
     * Puts the chosen sticker string under the "stickerurl" extra with RESULT_OK and finishes, so
     * the launching activity receives it as this activity's result.
     */
    @Override
    public void onMethodCallbackforsticker(String item) {
        Intent intent = new Intent();
        intent.putExtra("stickerurl", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts a job 1000 ms ahead on a Handler tied to the current thread's Looper; the job replaces
     * each tab's view with viewPagerAdapter.getTabView(i, this). Any exception inside, such as a
     * null tab, is caught and dropped, so tabs already converted keep their custom view and the
     * rest keep the default one.
     */
    public void TabImage() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        tabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(i,ActivityCategorySticker.this));
                    }
                } catch (Exception e) {
                }
            }
        }, 1000);
    }

}
