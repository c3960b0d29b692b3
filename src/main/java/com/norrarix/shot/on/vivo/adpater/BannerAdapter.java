/*
 * Feeds a looping view pager with banner slides. Each page shows the image of one BannerModelAd,
 * loaded with Glide, and a tap opens that item's url in whatever app handles ACTION_VIEW. Whether
 * the pager loops is set by the isInfinite flag passed on to LoopingPagerAdapter.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.model.BannerModelAd;

import java.util.ArrayList;

public class BannerAdapter extends LoopingPagerAdapter<BannerModelAd> {
    Context context;

    public BannerAdapter(Context context, ArrayList<BannerModelAd> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);

        this.context = context;

    }

    @Override
    protected View inflateView() {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not applied
        // here.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }

    @Override
    protected void bindView(View convertView, int listPosition) {

        ImageView imageView = convertView.findViewById(R.id.ivBannner);
        Glide.with(context).load(itemList.get(listPosition).getBanner()).into(imageView);
imageView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        String url = itemList.get(listPosition).getUrl();
        // A null or empty url makes the tap do nothing. A url that no app can handle raises
        // ActivityNotFoundException, which is printed and ignored.
        if (url != null && !url.equalsIgnoreCase("")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(listPosition).getUrl())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();

            }
        }

    }
});

    }
}
