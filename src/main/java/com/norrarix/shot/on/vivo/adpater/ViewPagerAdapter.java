/*
 * Reads page count, titles and tab views live from Constant.stickerlist. The list must therefore
 * be filled before this adapter is attached and must not shrink while it is in use, or positions
 * go out of range. Each page is a FragmentSticker built from its position alone, which the
 * fragment uses to look up its own category.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.fragment.FragmentSticker;
import com.norrarix.shot.on.vivo.model.Constant;

/**
 * A page per sticker category in Constant.stickerlist, titled with the category name.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        // Only the visible page is moved to RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager holds no page for this position yet.
        return FragmentSticker.newInstance(position);
    }

    @Override
    public int getCount() {
        return Constant.stickerlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Constant.stickerlist.get(position).getCategory();
    }

    /**
     * The tab's custom view: the category's thumbnail and its name.
     */
    public View getTabView(int position, Context context) {
        // With a null root, layout params on custom_tab's root are not applied; the TabLayout lays
        // the view out itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tvTab = view.findViewById(R.id.tvTab);
        tvTab.setText(getPageTitle(position));
        ImageView ivTab = view.findViewById(R.id.ivTab);
        // getThume holds the category's thumbnail URL, loaded asynchronously.
        Glide.with(context).load(Constant.stickerlist.get(position).getThume()).into(ivTab);
        return view;
    }
}
