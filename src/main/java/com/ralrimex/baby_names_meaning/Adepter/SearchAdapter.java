/*
 * Lists ModelName search results in a RecyclerView with only the name shown, and opens
 * DetailActivity_ when a row is tapped. onCreateViewHolder inflates raw_search, whose holder finds
 * a single name view. onBindViewHolder sets the name and installs a fresh click listener on each
 * bind. That listener passes every field of the tapped model as Intent extras.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Activity.DetailActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    private ArrayList<String> heading;
    private ArrayList<String> sub_heading;
    private ArrayList<Integer> lock_type;
    private List<ModelName> dataList;
    /**
     * These fields are shared by all rows and overwritten on each bind, so they only ever hold the
     * most recently bound row's values.
     */
    String name, origin, meaning, pronunciation;
    int id , rating;
    private Context context;

    private boolean premium;

    /**
     * The list is kept by reference, not copied.
     */
    public SearchAdapter(Context context, List<ModelName> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelName model = dataList.get(position);
                // Every field is copied into the shared fields, but only name is displayed.
                this.id = model.getId();
                this.rating = model.getRating();
               this . name = model.getName();
                this.origin = model.getOrigin();
                this.meaning = model.getMeaning();
                this.pronunciation = model.getPronunciation();
        holder.nameText.setText(name);

        // The listener captures this bind's final model, so after a holder is recycled its
        // replacement listener opens the row now shown.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("RecyclerView", "onClick：" + position);

                Intent mIntent = new Intent(context, DetailActivity_.class);
                 // The keys match those used in NameAllAdapter, so DetailActivity_ gets the same
                 // set of extras from either list.
                 mIntent.putExtra("id", model.getId());
                 mIntent.putExtra("rating", model.getRating());
                    mIntent.putExtra("name", model.getName());
                    mIntent.putExtra("origin", model.getOrigin());
                    mIntent.putExtra("meaning", model.getMeaning());
                    mIntent.putExtra("pronunciation", model.getPronunciation());
                    mIntent.putExtra("gender", model.getGender());
                context.startActivity(mIntent);

            }
        });

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_search, parent, false);
        return new MyViewHolder(view);
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView nameText;
        View rootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = rootView.findViewById(R.id.txtSearchName);

        }

    }
}
