/*
 * Lists game categories in a RecyclerView: each row shows a name from name and a background chosen
 * by its position. A tap first goes through AppNextADs.displayInterstitial, then opens
 * ActivityGameList. The row count comes from imglist, but its entries are not drawn. The started
 * activity receives the row position as "type" and the row name as "title".
 */
package com.norrarix.shot.on.vivo.adpater;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.activity.ActivityGameList;
import com.norrarix.shot.on.vivo.admodel.AppNextADs;

public class AdapterGame extends RecyclerView.Adapter<AdapterGame.ReyclerViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity context;
    int[] imglist;
    String[] name;

    /**
     * The item count comes from imglist, so name must have at least as many entries as
     * imglist.
     */
    public AdapterGame(Activity context, int[] imglist, String[] name) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.imglist = imglist;
        this.name = name;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.listitem_game, parent, false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, final int position) {

        holder.tvtitle.setText(name[position]);

        // Backgrounds cycle in threes: positions 0, 3, 6 get gradient1, positions 1, 4, 7 get
        // gradient2, and positions 2, 5, 8 get gradient4.
        if (position % 3 == 0) {
            holder.ivGame.setImageResource(R.drawable.gradient1);
        } else if (position % 3 == 1) {
            holder.ivGame.setImageResource(R.drawable.gradient2);
        } else {
            holder.ivGame.setImageResource(R.drawable.gradient4);
        }

        // A new listener is set on every bind, so a recycled row opens the position it was last
        // bound to.
        holder.Llview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppNextADs.getInstance().displayInterstitial(context, new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        // Runs only when AppNextADs invokes the callback; the list index itself is
                        // sent as "type".
                        context.startActivity(new Intent(context, ActivityGameList.class)
                                .putExtra("type",position)
                                .putExtra("title",name[position]));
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

        TextView tvtitle;
        ImageView ivGame;
        RelativeLayout Llview;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            tvtitle = itemView.findViewById(R.id.tvtitle);
            ivGame = itemView.findViewById(R.id.ivGame);
            Llview = itemView.findViewById(R.id.Llview);
        }
    }
}
