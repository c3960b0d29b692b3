/*
 * Stores only the category position in its arguments, so the page can be rebuilt after recreation,
 * and resolves the category from Constant.stickerlist when its view is created. The category's
 * images string is split on commas into the URLs shown in a three-column grid of StickerAdapter
 * tiles.
 */
package com.norrarix.shot.on.vivo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.adpater.StickerAdapter;
import com.norrarix.shot.on.vivo.model.Constant;

/**
 * One sticker category's page: its stickers in a grid. The hosting activity receives the tapped
 * sticker, so it must implement StickerAdapter.AdapterstickerCallback.
 */
public class FragmentSticker extends Fragment {

    public static FragmentSticker newInstance(int position) {
        FragmentSticker fragment = new FragmentSticker();
        Bundle args = new Bundle();
        // Only the index goes in the bundle; the model is looked up again each time the view is
        // created.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not made through newInstance. The position
        // must still be valid in stickerlist.
        String images = Constant.stickerlist.get(requireArguments().getInt("position")).getImages();
        RecyclerView rvSticker = new RecyclerView(requireContext());
        rvSticker.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Example: "a,b,c" splits into three URLs and three tiles. The activity, not the fragment,
        // must implement AdapterstickerCallback.
        rvSticker.setAdapter(new StickerAdapter(requireActivity(), images.split(",")));
        return rvSticker;
    }
}
