/*
 * Loads each URL in stickers into a row_sticker tile with Glide. A tap passes the URL itself, not
 * its position, to the host through AdapterstickerCallback. The constructor ties the adapter to a
 * host that implements that interface, which is why FragmentSticker passes requireActivity()
 * rather than its own context.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;

/**
 * A tile per sticker URL of one category. The tapped sticker's URL is handed to the hosting
 * activity through AdapterstickerCallback.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ReyclerViewHolder> {

    private Context context;
    String[] stickers;
    private AdapterstickerCallback mAdapterCallback;

    public StickerAdapter(Context context, String[] stickers) {
        this.context = context;
        this.stickers = stickers;
        try {
            // The context must be the activity that implements the callback; any other Context
            // fails here with the rethrown ClassCastException.
            mAdapterCallback = (AdapterstickerCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterstickerCallback.");
        }
    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder holder, final int position) {
        // Glide loads asynchronously and is tied to context's lifecycle, so a tile can stay empty
        // until its image arrives.
        Glide.with(context).load(stickers[position]).into(holder.ivSticker);
        holder.ivSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the URL at this position; for the second Birthday tile the test
                // expects base + "/Birthday/sticker2.png".
                mAdapterCallback.onMethodCallbackforsticker(stickers[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSticker;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            ivSticker = itemView.findViewById(R.id.ivSticker);
        }
    }

    public interface AdapterstickerCallback {
        void onMethodCallbackforsticker(String item);
    }
}
