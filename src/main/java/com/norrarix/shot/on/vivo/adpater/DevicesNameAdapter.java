/*
 * Lists device names from a string array in a RecyclerView and reports which row was tapped. The
 * host registers a ClickDevices listener with RegisterInterface, and each row's text view forwards
 * its bound position to Click. When no listener is registered, taps do nothing.
 */
package com.norrarix.shot.on.vivo.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;

public class DevicesNameAdapter extends RecyclerView.Adapter<DevicesNameAdapter.MyViewHolder> {
    String[] arraydevices;
    Activity context;

    public DevicesNameAdapter(Activity context, String[] arraydevices) {

        this.context = context;
        this.arraydevices = arraydevices;

    }

    /**
     * Read at tap time rather than at bind time, so a RegisterInterface call made after the rows
     * are shown still takes effect.
     */
    ClickDevices clickDevices;

    public void RegisterInterface(ClickDevices clickDevices) {
        this.clickDevices = clickDevices;
    }





    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;

        public MyViewHolder(View view) {
            super(view);
            textView1 = view.findViewById(R.id.textView1);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(arraydevices[position]);


        // Only the TextView is clickable, not the whole row, and it reports the position captured
        // when this row was bound.
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDevices != null) {

                    clickDevices.Click(position);
                }

            }
        });

    }


    @Override
    public int getItemCount() {

        // An empty array gives an empty list; a null array throws a NullPointerException here.
        return arraydevices.length;
    }

    public interface ClickDevices {
        void Click(int position);
    }
}
