/*
 * Shows a list of ModelName entries in a RecyclerView, one raw_favorite row each, with the name,
 * an "Origin: " line and five heart icons filled to match the entry's rating. A tap on a row opens
 * DetailActivity_ with the entry's fields as extras. A long press shows a confirmation dialog, and
 * confirming calls removeAt to drop the row, then passes the entry's id to DB.updateRecord1. The
 * constructor stores the caller's list rather than a copy, so removals change that list as well.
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

public class FavGirlAdapter extends RecyclerView.Adapter<FavGirlAdapter.MyViewHolder> {

    /**
     * The caller's own list; getItemCount, onBindViewHolder and removeAt all work on it directly.
     */
    private List<ModelName> dataList;
    private Context context;

    /**
     * Replaced with a new DB on every bind, so a delete confirmed later runs updateRecord1 on the
     * instance from the most recent bind.
     */
    private DB dataBaseHelper;
    private ArrayList<String> heading;
    private ArrayList<Integer> lock_type;
    private ArrayList<String> sub_heading;
    private boolean premium;

    public FavGirlAdapter(Context context, List<ModelName> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Holds the row's text and heart views, found once when the row is inflated so each bind only
     * updates them.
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
     * Scratch values rewritten on every bind; the listeners use the captured model, not these
     * fields.
     */
    int id;
    int rating;
    String name;
    String origin;
    String meaning;
    String pronunciation;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Declared final so the tap and long-press listeners keep using this row's entry after
        // binding returns.
        final ModelName model = dataList.get(position);


        // Each bind builds a new helper and calls createDataBase; an IOException is printed and
        // binding carries on.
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

        // The number of filled hearts equals the rating: rating 2 gives love, love, loveempty,
        // loveempty, loveempty. Any other value matches no branch and leaves the images unchanged.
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


        // Opens the detail screen for this entry; position only appears in the log message.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("RecyclerView", "onClick：" + position);

                // The entry's values are sent under fixed string keys that the receiving screen
                // must use to read them back.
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
                // Theme_Material_Dialog_Alert exists only from API 21, so older versions build the
                // dialog without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removal uses the bind-time position, and the database call uses
                                // the captured model's id, so the update reaches the tapped entry.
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


                // Returning true consumes the long press so no tap is delivered after it.
                return true;
            }
        });

    }


    /**
     * Drops the entry at position from the shared list and notifies the RecyclerView; an
     * out-of-range position makes List.remove throw.
     */
    public void removeAt(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row from position on so their listeners hold their shifted positions;
        // removing index 0 from three entries moves the old index 1 to 0.
        notifyItemRangeChanged(position, dataList.size());
    }


}
