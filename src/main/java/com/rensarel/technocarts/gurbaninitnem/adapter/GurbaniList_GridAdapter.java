/*
 * Supplies the same gurbani_list rows as the RecyclerView adapter, but for a BaseAdapter-backed
 * view, and reuses a recycled row whenever one is offered. getView fills the two names, loads the
 * image through Glide and colours color_ll by position with the same ten-case table. It attaches
 * no click handling. getCount follows the size of the list it holds.
 */
package com.rensarel.technocarts.gurbaninitnem.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rensarel.technocarts.gurbaninitnem.R;
import com.rensarel.technocarts.gurbaninitnem.models.Bani_Model;

import java.util.List;

public class GurbaniList_GridAdapter extends BaseAdapter {
    private Context mContext;
    private Bitmap theBitmap = null;

    List<Bani_Model> baniList;

    public GurbaniList_GridAdapter(Context c, List<Bani_Model> baniList) {
        mContext = c;
        this.baniList = baniList;
    }

    public int getCount() {
        return baniList.size();
    }

    /**
     * Returns null for every position; getView reads the data straight from baniList instead.
     */
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so the ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;


        // A row is inflated only when no recycled view is offered; otherwise the old row is
        // refilled below, so every field it shows must be set again on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            grid = inflater.inflate(R.layout.gurbani_list, parent, false);


        } else {
            grid = convertView;
        }

        // These four lookups run on every call because no holder is cached in the row.
        ImageView imageView = grid.findViewById(R.id.gurbani_book);
        TextView name = grid.findViewById(R.id.gurbani_name_pbi);
        TextView name_eng = grid.findViewById(R.id.gurbani_name_en);
        LinearLayout color_ll = grid.findViewById(R.id.color_ll);

        name.setText(baniList.get(position).getBanitext());
        name_eng.setText(baniList.get(position).getBanitexteng());
        Glide.with(mContext).load(baniList.get(position).getImage()).into(imageView);

        // Positions 0 to 9 each get a colour; from 10 up, this switch sets no background.
        switch (position) {
            case 0:
                color_ll.setBackgroundResource(R.color.red);
                break;
            case 1:
                color_ll.setBackgroundResource(R.color.orange);
                break;
            case 2:
                color_ll.setBackgroundResource(R.color.green);
                break;

            case 3:
                color_ll.setBackgroundResource(R.color.musturd);
                break;

            case 4:
                color_ll.setBackgroundResource(R.color.darkred);
                break;
            case 5:
                color_ll.setBackgroundResource(R.color.purple);
                break;

            case 6:
                color_ll.setBackgroundResource(R.color.darkblue);
                break;

            case 7:
                color_ll.setBackgroundResource(R.color.peacock_green);
                break;

            case 8:
                color_ll.setBackgroundResource(R.color.seagreen);
                break;

            case 9:
                color_ll.setBackgroundResource(R.color.maroon);
                break;
        }
        return grid;
    }

}
