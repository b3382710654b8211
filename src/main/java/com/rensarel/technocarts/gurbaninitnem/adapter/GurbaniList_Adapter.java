/*
 * Binds a list of Bani_Model items into a RecyclerView using the gurbani_list row layout, and
 * opens PaathActivity when a row is tapped. onCreateViewHolder inflates a row, and MyViewHolder
 * caches its four child views. onBindViewHolder then fills the two texts, loads the image through
 * Glide and picks a background colour for color_ll from the position. The tap handler uses the
 * same position to choose a fixed key and sends it to PaathActivity as the "value" extra, so the
 * list order must match both switches. The adapter holds the list passed to the constructor
 * without copying it, and getItemCount follows that list's size.
 */
package com.rensarel.technocarts.gurbaninitnem.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rensarel.technocarts.gurbaninitnem.PaathActivity;
import com.rensarel.technocarts.gurbaninitnem.R;
import com.rensarel.technocarts.gurbaninitnem.models.Bani_Model;

import java.util.List;

public class GurbaniList_Adapter extends RecyclerView.Adapter<GurbaniList_Adapter.MyViewHolder> {

    /**
     * The adapter keeps the caller's own list reference, so RecyclerView sees changes to it only
     * after the adapter is notified.
     */
    private List<Bani_Model> baniLists;
    /**
     * Scratch field that every bind overwrites; it holds the item bound most recently, not the
     * item of any particular row.
     */
    Bani_Model bani;
    /**
     * Used both as Glide's context and as the context that starts PaathActivity from a tap.
     */
    private Context context;

    public GurbaniList_Adapter(Context context, List<Bani_Model> baniLists) {
        this.context = context;
        this.baniLists = baniLists;


    }

    /**
     * Caches the lookups for one inflated row so that binding does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView baniText, baniTextEng;
        public ImageView image;
        private LinearLayout color_ll;


        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.gurbani_book);
            baniText = view.findViewById(R.id.gurbani_name_pbi);
            baniTextEng = view.findViewById(R.id.gurbani_name_en);
            color_ll = view.findViewById(R.id.color_ll);

        }

    }


    @Override
    public GurbaniList_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gurbani_list, parent, false);

        return new GurbaniList_Adapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(GurbaniList_Adapter.MyViewHolder holder, final int position) {
        bani = baniLists.get(position);
        holder.baniText.setText(bani.getBanitext());
        holder.baniTextEng.setText(bani.getBanitexteng());
        // getImage returns an int, so Glide treats the value as a drawable resource id.
        Glide.with(context).load(bani.getImage()).into(holder.image);

        // The colour depends only on position; for example, position 3 gets musturd. Positions 10
        // and up match no case, and this switch sets no background for them.
        switch (position) {
            case 0:
                holder.color_ll.setBackgroundResource(R.color.red);
                break;
            case 1:
                holder.color_ll.setBackgroundResource(R.color.orange);
                break;
            case 2:
                holder.color_ll.setBackgroundResource(R.color.green);
                break;

            case 3:
                holder.color_ll.setBackgroundResource(R.color.musturd);
                break;

            case 4:
                holder.color_ll.setBackgroundResource(R.color.darkred);
                break;
            case 5:
                holder.color_ll.setBackgroundResource(R.color.purple);
                break;

            case 6:
                holder.color_ll.setBackgroundResource(R.color.darkblue);
                break;

            case 7:
                holder.color_ll.setBackgroundResource(R.color.peacock_green);
                break;

            case 8:
                holder.color_ll.setBackgroundResource(R.color.seagreen);
                break;

            case 9:
                holder.color_ll.setBackgroundResource(R.color.maroon);
                break;
        }


        // The listener captures the position given at bind time, so a tap reports the index the
        // row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                baniLists.get(position).getBanitexteng();
                Intent intent = new Intent(context, PaathActivity.class);
                Bundle b = new Bundle();
                // Maps the position to the key that PaathActivity receives; a tap at position 4,
                // for example, puts "anandsahib". Above 9 the bundle gets no "value" entry.
                switch (position) {
                    case 0:
                        b.putString("value", "japjisahib");
                        break;
                    case 1:
                        b.putString("value", "jaapsahib");
                        break;
                    case 2:
                        b.putString("value", "tavparsadsavaiye");
                        break;
                    case 3:
                        b.putString("value", "chaupaisahib");
                        break;
                    case 4:
                        b.putString("value", "anandsahib");
                        break;
                    case 5:
                        b.putString("value", "rehraassahib");
                        break;
                    case 6:
                        b.putString("value", "ardaas");
                        break;
                    case 7:
                        b.putString("value", "kirtansohaila");
                        break;
                    case 8:
                        b.putString("value", "aarti");
                        break;
                    case 9:
                        b.putString("value", "sukhmanisahib");
                        break;
                }

                //Add the bundle to the intent
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows and a null list
        // throws here.
        return baniLists.size();
    }
}
