/*
 * Puts each drawable resource id from arraylogo into a row_logo tile and reports the tapped index,
 * which is a position in that same array. Unlike the other adapters, the listener is optional and
 * is set after construction through RegisterInterface.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;

/**
 * Grid of logo drawables. Taps are reported only through the registered ClickLogo.
 */
public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.MyViewHolder> {
    /**
     * Drawable resource ids, bound with setImageResource.
     */
    int[] arraylogo;
    Activity context;

    public LogoAdapter(Activity context, int[] arraylogo) {
        this.context = context;
        this.arraylogo = arraylogo;
    }

    /**
     * Stays null until RegisterInterface is called.
     */
    ClickLogo clickLogo;

    /**
     * Until this is called, taps on tiles are ignored.
     */
    public void RegisterInterface(ClickLogo clickLogo) {
        this.clickLogo = clickLogo;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemLogo;

        public MyViewHolder(View view) {
            super(view);
            ivItemLogo = view.findViewById(R.id.ivItemLogo);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_logo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.ivItemLogo.setImageResource(arraylogo[position]);
        holder.ivItemLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the grid only displays; taps do nothing.
                if (clickLogo != null) {
                    clickLogo.Click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One tile per id, so an empty array shows an empty grid.
        return arraylogo.length;
    }

    public interface ClickLogo {
        void Click(int position);
    }
}
