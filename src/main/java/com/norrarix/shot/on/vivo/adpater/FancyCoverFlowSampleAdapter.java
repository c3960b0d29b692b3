/*
 * Supplies items to a FancyCoverFlow widget. Each item is a vertical LinearLayout holding one
 * CircleImageView that fills it and shows the drawable resource id stored at that index of images.
 * Views handed back for reuse are cast and refilled rather than rebuilt. The images array is
 * empty, so getCount returns 0.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class FancyCoverFlowSampleAdapter extends FancyCoverFlowAdapter {

    private int[] images = new int[]{
    };

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Integer getItem(int i) {
        // Returns the drawable resource id; getItemId uses the index itself as the id.
        return images[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {
        CustomViewGroup customViewGroup = null;

        // The cast assumes every reused view was built by this method, which holds as long as the
        // widget recycles only views from this adapter.
        if (reuseableView != null) {
            customViewGroup = (CustomViewGroup) reuseableView;
        } else {
            customViewGroup = new CustomViewGroup(viewGroup.getContext());
            // Each item fills the cover-flow slot.
            customViewGroup.setLayoutParams(new FancyCoverFlow.LayoutParams(
                    FancyCoverFlow.LayoutParams.MATCH_PARENT, FancyCoverFlow.LayoutParams.MATCH_PARENT));
        }

        customViewGroup.getImageView().setImageResource(getItem(i));

        return customViewGroup;
    }

    /**
     * Wraps the circular image so the adapter can refill it through getImageView without searching
     * child views.
     */
    private static class CustomViewGroup extends LinearLayout {
        private CircleImageView imageView;


        private CustomViewGroup(Context context) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);

            imageView = new CircleImageView(context);

            this.imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            this.addView(this.imageView);
        }

        private ImageView getImageView() {
            return imageView;
        }
    }
}
