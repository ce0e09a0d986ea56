/*
 * Shows every name in a list that keeps loading more rows from the database as the user scrolls to
 * its end. onCreateView opens the database helper, fetches the first batch at offset 0, turns each
 * row into a ModelName and hands the list to the adapter. A scroll listener then fetches the next
 * batch, using the current item count as the offset, and appends it to the same list. The helper
 * is closed in onStop.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Adepter.NameAllAdapter;
import com.ralrimex.baby_names_meaning.App;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.volcaniccoder.volxfastscroll.Volx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentNameAll extends BaseFragment {
    /**
     * Holds only the most recent batch read from the database; each load replaces it.
     */
    private List<DataBaseModel> listNames;
    private NameAllAdapter adapter;
    private View rootView;
    private App app;
    private DB dataBaseHelper;
    /**
     * The accumulated display list. Every batch is appended here, and the adapter is always given
     * this same list.
     */
    private ArrayList<ModelName> listName;
    private RecyclerView rvOrigin;
    private RecyclerView.LayoutManager layoutManager;
    FastScroller fastScroller;
    private List<String> mDataArray;
    private List<DataBaseModel> mAlphabetItems;
    private RecyclerView.Adapter mAdapter;
    private Volx volx;



    public FragmentNameAll() {
    }

    public static FragmentNameAll newInstance() {
        FragmentNameAll fragment = new FragmentNameAll();
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       rootView=inflater.inflate(R.layout.fragment_origin_boy, container, false);
        app = ((App) getActivity().getApplicationContext());
        // A new helper is opened each time the view is created and closed in onStop.
        dataBaseHelper = new DB(getActivity());
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {

            // An IOException is only printed; the code still goes on to query the database.
            e.printStackTrace();
       }
        fastScroller = rootView.findViewById(R.id.fastscroll);
        rvOrigin = rootView.findViewById(R.id.rv_origin);
        listName = new ArrayList<>();
        listNames = dataBaseHelper.getNames(0);



        rvOrigin.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager llm=null;

                // This cast succeeds because the layout manager set further down is a
                // LinearLayoutManager.
                llm = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());


                int totalItemCount = llm.getItemCount();

                int lastVisibleItem = llm.findLastVisibleItemPosition();
                // Loads more when the final row is visible. For example, with 40 rows loaded and
                // row 39 visible, 39 + 1 >= 40, so getNames(40) runs. An empty list never triggers
                // a load.
                if(totalItemCount > 0 && (lastVisibleItem + 1 >= totalItemCount))
                {

                    listNames = dataBaseHelper.getNames(totalItemCount);
                    for (int i=0; i<listNames.size();i++){


                        // Copies eight fields of each row into a ModelName, in the order the
                        // constructor takes them.
                        ModelName nm = new ModelName(listNames.get(i).getB_assigned_id(),listNames.get(i).getB_rating(),listNames.get(i).getB_name(),listNames.get(i).getO_origin_name(),listNames.get(i).getB_pronunciation(),listNames.get(i).getB_Meaning(),listNames.get(i).getT_rank(),listNames.get(i).getB_gender());
                        listName.add(nm);

                    }


                    // Hands the whole accumulated list to the adapter, not just the new batch.
                    adapter.setDataList(listName);
                }
            }
        });
        // Fills the list with the first batch before the adapter is created, so the first layout
        // already has rows.
        for (int i=0; i<listNames.size();i++){


            ModelName nm = new ModelName(listNames.get(i).getB_assigned_id(),listNames.get(i).getB_rating(),listNames.get(i).getB_name(),listNames.get(i).getO_origin_name(),listNames.get(i).getB_pronunciation(),listNames.get(i).getB_Meaning(),listNames.get(i).getT_rank(),listNames.get(i).getB_gender());
            listName.add(nm);

        }
        adapter = new NameAllAdapter(getActivity(),listName) {};
        // The item count grows as batches are appended, so the RecyclerView is not declared
        // fixed-size.
        rvOrigin.setHasFixedSize(false);

// use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        rvOrigin.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        rvOrigin.setAdapter(adapter);
        // The fast scroller is linked only after the layout manager and adapter are in place.
        fastScroller.setRecyclerView(rvOrigin);



        return rootView;
    }
    public void onStop(){
        super.onStop();
        // Releases the helper opened in onCreateView; the next onCreateView opens a new one.
        dataBaseHelper.close();
    }

}
