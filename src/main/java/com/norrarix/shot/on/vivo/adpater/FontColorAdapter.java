/*
 * Shows color swatches built from ColorModel items and marks the selected one. Each bind paints
 * the swatch with the item's color and shows the selection overlay when isColorSelect is true. A
 * tap clears the flag on every item, sets it on the tapped one and redraws the whole list. It then
 * reports the position to the hosting context, which the constructor requires to implement
 * AdapterCallback.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.model.ColorModel;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorAdapter.ReyclerViewHolder> {

    private Context context;
    ArrayList<ColorModel> arryColor;
    private AdapterCallback mAdapterCallback;

    public FontColorAdapter(Context context, ArrayList<ColorModel> arryColor) {

        this.context = context;
        this.arryColor = arryColor;
        try {
            // If the context does not implement AdapterCallback, the constructor fails at once
            // with a ClassCastException carrying a clearer message, rather than at the first tap.
            mAdapterCallback = (AdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font_color, null);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReyclerViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Visibility is set in both branches because rows are recycled; setting it in only one
        // would let a recycled row keep another item's selection mark.
        if (arryColor.get(position).isColorSelect()) {

            holder.rlSelelet.setVisibility(View.VISIBLE);

        } else {
            holder.rlSelelet.setVisibility(View.GONE);
        }

        // Requires the cardfont background to be a GradientDrawable, or the cast throws. The
        // swatch takes its fill color from getColorName(); mutate() keeps each row its own color.
        Drawable background = holder.cardfont.getBackground().mutate();
        ((GradientDrawable) background).setColor(arryColor.get(position).getColorName());
        holder.cardfont.setBackground(background);


        holder.cardfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three colors and item 0 selected, tapping item 2 leaves the flags
                // false, false, true, and notifyDataSetChanged rebinds every row so item 0 loses
                // its overlay.
                for (int i = 0; i < arryColor.size(); i++) {
                    arryColor.get(i).setColorSelect(false);
                }
                arryColor.get(position).setColorSelect(true);
                notifyDataSetChanged();
                try {
                    // Runs after the flags are updated, so the host sees the new selection when it
                    // handles the position.
                    mAdapterCallback.oncolorCallback(position);
                } catch (ClassCastException e) {

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arryColor.size();
    }


    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlSelelet;
        RelativeLayout cardfont;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            cardfont = itemView.findViewById(R.id.cardfont);
            rlSelelet = itemView.findViewById(R.id.rlSelelet);
        }
    }


    public interface AdapterCallback {
        void oncolorCallback(int position);
    }
}
