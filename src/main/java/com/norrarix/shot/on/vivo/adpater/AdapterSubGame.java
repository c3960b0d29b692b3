/*
 * Shows game entries in a RecyclerView, each with an image that Glide loads from a drawable id in
 * imglist and a title from name. Tapping a row passes through AppNextADs.displayInterstitial. When
 * its callback fires, it starts ActivityGameDetails with that row's play string as "game", its
 * name as "title" and its drawable id as "image". All three arrays are read with the same index,
 * so they must line up row by row.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.activity.ActivityGameDetails;
import com.norrarix.shot.on.vivo.admodel.AppNextADs;

public class AdapterSubGame extends RecyclerView.Adapter<AdapterSubGame.ReyclerViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity context;
    int[] imglist;
    String[] name;
    String[] play;
    /**
     * The row count is imglist.length, so play and name must each be at least that long.
     * Otherwise binding or clicking a row throws ArrayIndexOutOfBoundsException.
     */
    public AdapterSubGame(Activity context, String[] play, int[] imglist, String[] name) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.imglist = imglist;
        this.name = name;
        this.play = play;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.listitem_subgame, parent, false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, final int position) {

        // Glide treats the int as a resource id and ties the request to the activity's lifecycle.
        Glide.with(context).load(imglist[position]).into(holder.imgGame);

        holder.txtGame.setText(name[position]);

        // The listener captures this bind's position and is replaced on each bind, so a recycled
        // row never keeps an earlier row's index.
        holder.Llview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AppNextADs.getInstance().displayInterstitial(context, new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        // The drawable id travels as an int extra, alongside the two strings read
                        // from the same index.
                        context.startActivity(new Intent(context, ActivityGameDetails.class)
                                .putExtra("game",play[position])
                                .putExtra("title",name[position])
                                .putExtra("image",imglist[position]));
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        return imglist.length;
    }


    class ReyclerViewHolder extends RecyclerView.ViewHolder {

        ImageView imgGame;
        TextView txtGame;
        LinearLayout Llview;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            imgGame = itemView.findViewById(R.id.imgGame);
            txtGame = itemView.findViewById(R.id.txtGame);
            Llview = itemView.findViewById(R.id.Llview);
        }
    }
}
