/*
 * Shows a pair of names in each row: the plain getters give the first name and the getters ending
 * in 1 give the second, and each half has its own tap area. A tap on either half reads the
 * "launch" SharedPreferences. When the stored "numRun" count is above 5 and "raated" is still
 * false, the tap opens InAppActivity_. Otherwise it opens DetailActivity_ with that half's fields
 * as extras. The two listeners differ only in which getters they read. launchCount, sharedLaunch
 * and editorLaunch are rewritten on every tap and shared by all rows.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralrimex.baby_names_meaning.Activity.DetailActivity_;
import com.ralrimex.baby_names_meaning.Activity.InAppActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomTextView;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.ModelTwins;
import com.ralrimex.baby_names_meaning.R;

import java.util.List;

public class TwinsAdapter extends RecyclerView.Adapter<TwinsAdapter.MyViewHolder> {


    private List<ModelTwins> dataList;
    int launchCount;
    private Context context;
    private SharedPreferences sharedLaunch;
    private SharedPreferences.Editor editorLaunch;
    private DB dataBaseHelper;

    /**
     * The list is stored by reference; changes to it need a notify call from its owner.
     */
    public TwinsAdapter(Context context, List<ModelTwins> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final ModelTwins twins = dataList.get(position);
        holder.nameText.setText(twins.getName());
        // nameText and originText belong to the first name, and name1Text and origin1Text to the
        // second.
        holder.originText.setText(twins.getOrigin());
        holder.name1Text.setText(twins.getName1());
        Log.d("naming", twins.getName() + twins.getName());
        holder.origin1Text.setText(twins.getOrigin1());
        // layout1 is the first half of the row, so this listener sends the first name's fields.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are read on every tap rather than once, so a change to "numRun" or
                // "raated" made elsewhere takes effect on the next tap.
                sharedLaunch = context.getSharedPreferences("launch", Context.MODE_PRIVATE);
                editorLaunch = sharedLaunch.edit();
                Boolean raated = sharedLaunch.getBoolean("raated", false);
                launchCount = sharedLaunch.getInt("numRun", 0);
                Log.d("countss", String.valueOf(launchCount));
                // Counts 0 to 5 always open details. From 6 up, details open only once "raated" is
                // true. For example, numRun 6 with raated false opens InAppActivity_, while numRun
                // 5 opens DetailActivity_ whatever raated holds.
                if (launchCount > 5) {
                    if (!raated) {
                        // No extras are attached, so the tapped name is not passed to
                        // InAppActivity_.
                        Intent mIntent20 = new Intent(context, InAppActivity_.class);
                        context.startActivity(mIntent20);
                    } else {
                        // Past the threshold, a user with "raated" true gets the same detail
                        // screen and extras as the under-threshold branch.
                        Intent mIntent = new Intent(context, DetailActivity_.class);
                        mIntent.putExtra("id", twins.getId());
                        mIntent.putExtra("rating", twins.getRating());
                        mIntent.putExtra("name", twins.getName());
                        mIntent.putExtra("origin", twins.getOrigin());
                        mIntent.putExtra("meaning", twins.getMeaning());
                        mIntent.putExtra("pronunciation", twins.getPronunciation());
                        mIntent.putExtra("gender", twins.getGender());
                        context.startActivity(mIntent);
                    }

                } else {
                    Intent mIntent = new Intent(context, DetailActivity_.class);
                    mIntent.putExtra("id", twins.getId());
                    mIntent.putExtra("rating", twins.getRating());
                    mIntent.putExtra("name", twins.getName());
                    mIntent.putExtra("origin", twins.getOrigin());
                    mIntent.putExtra("meaning", twins.getMeaning());
                    mIntent.putExtra("pronunciation", twins.getPronunciation());
                    mIntent.putExtra("gender", twins.getGender());
                    context.startActivity(mIntent);
                }

            }
        });
        // Same gating as layout1, but every extra comes from the getters ending in 1, so the
        // second name opens; any change to the gating has to be made in both listeners.
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedLaunch = context.getSharedPreferences("launch", Context.MODE_PRIVATE);
                editorLaunch = sharedLaunch.edit();
                Boolean raated = sharedLaunch.getBoolean("raated", false);
                launchCount = sharedLaunch.getInt("numRun", 0);
                Log.d("countss", String.valueOf(launchCount));
                if (launchCount > 5) {
                    if (!raated) {
                        Intent mIntent20 = new Intent(context, InAppActivity_.class);
                        context.startActivity(mIntent20);
                    } else {
                        Intent mIntent = new Intent(context, DetailActivity_.class);
                        mIntent.putExtra("id", twins.getId1());
                        mIntent.putExtra("rating", twins.getRating1());
                        mIntent.putExtra("name", twins.getName1());
                        mIntent.putExtra("origin", twins.getOrigin1());
                        mIntent.putExtra("meaning", twins.getMeaning1());
                        mIntent.putExtra("pronunciation", twins.getPronunciation1());
                        mIntent.putExtra("gender", twins.getGender1());
                        context.startActivity(mIntent);
                    }

                } else {
                    Intent mIntent = new Intent(context, DetailActivity_.class);
                    mIntent.putExtra("id", twins.getId1());
                    mIntent.putExtra("rating", twins.getRating1());
                    mIntent.putExtra("name", twins.getName1());
                    mIntent.putExtra("origin", twins.getOrigin1());
                    mIntent.putExtra("meaning", twins.getMeaning1());
                    mIntent.putExtra("pronunciation", twins.getPronunciation1());
                    mIntent.putExtra("gender", twins.getGender1());
                    context.startActivity(mIntent);
                }

            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // raw_twins must contain rel1, rel2, txtName, txtName1, txtOrigin and txtOrigin1; if one
        // is missing, findViewById returns null and binding throws on it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_twins, parent, false);
        return new MyViewHolder(view);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView nameText;
        CustomBoldTextView name1Text;
        CustomTextView originText;
        CustomTextView origin1Text;
        RelativeLayout layout1, layout2;
        View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = rootView.findViewById(R.id.txtName);
            name1Text = rootView.findViewById(R.id.txtName1);
            originText = rootView.findViewById(R.id.txtOrigin);
            origin1Text = rootView.findViewById(R.id.txtOrigin1);
            layout1 = rootView.findViewById(R.id.rel1);
            layout2 = rootView.findViewById(R.id.rel2);

        }

    }
}
