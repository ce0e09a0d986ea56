/*
 * Shows a list of ModelName entries in a RecyclerView, one raw_favorite row each, with the name,
 * an "Origin: " line and five heart icons filled to match the entry's rating. onBindViewHolder
 * fills a row and attaches two listeners. A tap opens DetailActivity_ with the entry's fields as
 * extras. A long press asks for confirmation, then calls removeAt to drop the row and passes the
 * entry's id to DB.updateRecord1. The constructor keeps the caller's list itself, so removals
 * shrink that list too.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrimex.baby_names_meaning.Activity.DetailActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomTextView;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.MyViewHolder> {

    /**
     * Same list object the caller passed in; getItemCount, onBindViewHolder and removeAt all read
     * or change it in place.
     */
    private List<ModelName> dataList;
    private Context context;

    /**
     * Overwritten with a new DB on every bind, so the delete dialog uses whichever instance the
     * latest bind created, not necessarily the one from this row's bind.
     */
    private DB dataBaseHelper;
    private ArrayList<String> heading;
    private ArrayList<Integer> lock_type;
    private ArrayList<String> sub_heading;
    private boolean premium;

    public FavAdapter(Context context, List<ModelName> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Looks up the name, origin and five heart views once per inflated row, so binding only sets
     * their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView nameText;
        CustomTextView originText;
        ImageView heart1, heart2, heart3, heart4, heart5;
        View rootView;

        public MyViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            nameText = this.rootView.findViewById(R.id.txtName);
            originText = this.rootView.findViewById(R.id.txtOrigin);
            heart1 = this.rootView.findViewById(R.id.imgHeart1);
            heart2 = this.rootView.findViewById(R.id.imgHeart2);
            heart3 = this.rootView.findViewById(R.id.imgHeart3);
            heart4 = this.rootView.findViewById(R.id.imgHeart4);
            heart5 = this.rootView.findViewById(R.id.imgHeart5);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_favorite, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Package-visible scratch values overwritten on each bind; the click and delete listeners read
     * from the captured model instead, so these hold only the last bound entry.
     */
    int id;
    int rating;
    String name;
    String origin;
    String meaning;
    String pronunciation;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The model is final so the listeners below still refer to this row's entry when they fire
        // later.
        final ModelName model = dataList.get(position);


        // A new helper is built and createDataBase is called on every bind; an IOException is only
        // printed and the row is still filled.
        dataBaseHelper = new DB(context);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        id = model.getId();
        rating = model.getRating();
        name = model.getName();
        origin = model.getOrigin();
        meaning = model.getMeaning();
        pronunciation = model.getPronunciation();

        holder.nameText.setText(name);
        holder.originText.setText("Origin: " + origin);

        // Hearts fill from the left: rating 3 gives love, love, love, loveempty, loveempty. For a
        // rating outside 1 to 5 no branch runs and the five images are left as they were.
        if (rating == 1) {

            holder.heart1.setImageResource(R.drawable.love);
            holder.heart2.setImageResource(R.drawable.loveempty);
            holder.heart3.setImageResource(R.drawable.loveempty);
            holder.heart4.setImageResource(R.drawable.loveempty);
            holder.heart5.setImageResource(R.drawable.loveempty);
        } else if (rating == 2) {

            holder.heart1.setImageResource(R.drawable.love);
            holder.heart2.setImageResource(R.drawable.love);
            holder.heart3.setImageResource(R.drawable.loveempty);
            holder.heart4.setImageResource(R.drawable.loveempty);
            holder.heart5.setImageResource(R.drawable.loveempty);
        } else if (rating == 3) {

            holder.heart1.setImageResource(R.drawable.love);
            holder.heart2.setImageResource(R.drawable.love);
            holder.heart3.setImageResource(R.drawable.love);
            holder.heart4.setImageResource(R.drawable.loveempty);
            holder.heart5.setImageResource(R.drawable.loveempty);
        } else if (rating == 4) {

            holder.heart1.setImageResource(R.drawable.love);
            holder.heart2.setImageResource(R.drawable.love);
            holder.heart3.setImageResource(R.drawable.love);
            holder.heart4.setImageResource(R.drawable.love);
            holder.heart5.setImageResource(R.drawable.loveempty);
        } else if (rating == 5) {

            holder.heart1.setImageResource(R.drawable.love);
            holder.heart2.setImageResource(R.drawable.love);
            holder.heart3.setImageResource(R.drawable.love);
            holder.heart4.setImageResource(R.drawable.love);
            holder.heart5.setImageResource(R.drawable.love);
        }


        // A tap forwards the entry to the detail screen; position is used only in the log line.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("RecyclerView", "onClick：" + position);

                // Each field goes under a fixed string key, so the receiving activity must look
                // them up with these same keys.
                Intent intent = new Intent(context, DetailActivity_.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("rating", model.getRating());
                intent.putExtra("name", model.getName());
                intent.putExtra("origin", model.getOrigin());
                intent.putExtra("meaning", model.getMeaning());
                intent.putExtra("pronunciation", model.getPronunciation());
                intent.putExtra("gender", model.getGender());
                context.startActivity(intent);


            }
        });
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                AlertDialog.Builder builder;
                // The Material alert theme is only available from API 21, so older devices get the
                // default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is removed by the position captured at bind time, while
                                // the database call uses the captured model's id, so it targets
                                // the right entry even after the list has shifted.
                                removeAt(position);
                                dataBaseHelper.updateRecord1(model.getId());

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();


                // Returning true marks the long press as handled, so it does not also fire the tap
                // listener.
                return true;
            }
        });

    }


    /**
     * Removes the entry at position from the shared list and tells the RecyclerView to animate its
     * removal; a position outside the list makes List.remove throw.
     */
    public void removeAt(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so their listeners capture their new positions;
        // after removing index 1 from five entries, the old index 2 becomes index 1.
        notifyItemRangeChanged(position, dataList.size());
    }

}
