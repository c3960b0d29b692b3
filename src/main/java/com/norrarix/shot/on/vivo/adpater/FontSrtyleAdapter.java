/*
 * Shows the same preview text in each font named by fonts, one row per entry, and reports the
 * tapped row's position to the host. That position indexes the caller's array, so the host must
 * resolve it against a list in the same order, such as the sorted list from Showpopup.getfont. The
 * constructor casts the context to AdapterCallback and rethrows ClassCastException if the host
 * does not implement it.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;

/**
 * A row per font file under assets/fonts, each showing the text in that font. A tap is reported
 * to the hosting activity through AdapterCallback.
 */
public class FontSrtyleAdapter extends RecyclerView.Adapter<FontSrtyleAdapter.ReyclerViewHolder> {

    private Context context;
    String[] fonts;
    String text;
    private AdapterCallback mAdapterCallback;

    public FontSrtyleAdapter(Context context, String[] fonts, String text) {
        this.context = context;
        this.fonts = fonts;
        this.text = text;
        try {
            // Casting here makes a host without the interface fail when the list is built, not on
            // the first tap.
            mAdapterCallback = (AdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font, parent, false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder holder, final int position) {
        holder.tvFont.setText(text);
        // A Typeface is created from assets on each bind. A name that is not under assets/fonts
        // throws here.
        holder.tvFont.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
        holder.tvFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time index captured by the final parameter. It is the value
                // the host receives.
                mAdapterCallback.onMethodCallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvFont;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            tvFont = itemView.findViewById(R.id.tvFont);
        }
    }

    public interface AdapterCallback {
        void onMethodCallback(int value);
    }
}
