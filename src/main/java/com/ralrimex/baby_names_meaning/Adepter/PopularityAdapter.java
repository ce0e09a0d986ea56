/*
 * Shows one display-only row per ModelPopularity entry, with its year, birth count and rank, in a
 * RecyclerView. onCreateViewHolder inflates raw_popularity and the holder looks up the three text
 * views once. onBindViewHolder fills them from the list stored at construction. No click handling
 * is attached.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Model.ModelPopularity;
import com.ralrimex.baby_names_meaning.R;

import java.util.ArrayList;
import java.util.List;

public class PopularityAdapter extends RecyclerView.Adapter<PopularityAdapter.MyViewHolder> {

    private ArrayList<String> heading;
    private ArrayList<String> sub_heading;
    private ArrayList<Integer> lock_type;
    private List<ModelPopularity> dataList;
    private Context context;

    private boolean premium;

    /**
     * The list is stored by reference and this adapter has no setter, so whoever holds the list
     * must call a notify method after changing it.
     */
    public PopularityAdapter(Context context, List<ModelPopularity> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelPopularity popularity = dataList.get(position);

        // The year is turned into text explicitly because setText with a bare int is treated as a
        // string resource id.
        holder.yearsText.setText(Integer.toString(popularity.getYear()));
        // Concatenation makes these strings, e.g. births 1234 and rank 5 show as "1234 births" and
        // "# 5".
        holder.birthText.setText(popularity.getBirths() + " births");
        holder.rankText.setText(   "# " + popularity.getRank());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_popularity, parent, false);
        return new MyViewHolder(view);
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView yearsText;
        CustomBoldTextView birthText;
        CustomBoldTextView rankText;
        View rootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            yearsText = rootView.findViewById(R.id.txtYears);
            birthText = rootView.findViewById(R.id.txtBirth);
            rankText = rootView.findViewById(R.id.txtRank);

        }

    }
}
