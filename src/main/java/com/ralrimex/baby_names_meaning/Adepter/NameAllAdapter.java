/*
 * Feeds a RecyclerView with ModelName rows that each show a name and its origin, and gives a
 * fast-scroll bar the first letter of each name as its section title. onCreateViewHolder inflates
 * my_text_view and the holder looks up its two text views once. onBindViewHolder fills those views
 * and attaches a listener that opens DetailActivity_ with the row's fields as Intent extras.
 * setDataList swaps the backing list and forces a full rebind, so the count, the section titles
 * and the bound rows all come from the same current list.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Activity.DetailActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomTextView;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.List;

public class NameAllAdapter extends RecyclerView.Adapter<NameAllAdapter.MenuItemViewHolder>implements SectionTitleProvider {
    private List<ModelName> dataList1, dataList;
    private Context context;
    /**
     * Shared by every row and overwritten on each bind, so they hold the last-bound row's values;
     * the click handler reads the captured model instead.
     */
    String name, origin;
    /**
     * The list is kept by reference, not copied, so edits to it show only after a notify call such
     * as the one in setDataList.
     */
    public NameAllAdapter(Context context, List<ModelName> dataList1) {
        this.dataList = dataList1;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public String getSectionTitle(int position) {
        // Takes the first character of the name as the section label, e.g. "Aarav" gives "A"; an
        // empty name throws StringIndexOutOfBoundsException and a null name throws
        // NullPointerException.
        return dataList.get(position).getName().substring(0, 1);
    }
    public void setDataList(List<ModelName> dataList) {
        this.dataList = dataList;
        // Without this call the RecyclerView would keep the old row count and contents.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, final int position) {
        final ModelName model = dataList.get(position);
        name = model.getName();
        origin = model.getOrigin();
        holder.nameText.setText(name);
        holder.originText.setText("Origin: " + origin);
        // A new listener is set on every bind and captures this bind's model, so a recycled holder
        // always opens the row it currently shows; position only feeds the log line.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("RecyclerView", "onClick：" + position);

                Intent mIntent = new Intent(context, DetailActivity_.class);
                    // These extra keys are what DetailActivity_ receives, so renaming one here
                    // changes what that screen gets.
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
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_text_view, parent, false);
        return new MenuItemViewHolder(view);
    }

    public  class MenuItemViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView nameText;
        CustomTextView originText;
        View rootView;
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = rootView.findViewById(R.id.txtName);
            originText = rootView.findViewById(R.id.txtOrigin);
        }

    }

}
