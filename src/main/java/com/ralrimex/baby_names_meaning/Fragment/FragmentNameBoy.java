/*
 * Lists the boy names ("M") in a list that loads more rows from the database as the user scrolls
 * to its end. onCreateView loads the SQLCipher native libraries, opens the database helper and
 * fetches the first batch at offset 0. It turns each row into a ModelName and gives the list to
 * the adapter. A scroll listener fetches each further batch with the same gender, using the
 * current item count as the offset, and appends it. The helper is closed in onStop.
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

import net.sqlcipher.database.SQLiteDatabase;

public class FragmentNameBoy extends BaseFragment {
    private App app;
    private List<DataBaseModel> listNames;
    private NameAllAdapter adapter;
    private View rootView;
    private DB dataBaseHelper;
    /**
     * The accumulated display list that the adapter always receives; each new batch is appended to
     * it.
     */
    private ArrayList<ModelName> listName;
    private RecyclerView rvOrigin;
    /**
     * The gender filter shared by the first query and every batch the scroll listener loads.
     */
    String gender;
    private RecyclerView.LayoutManager layoutManager;
    FastScroller fastScroller;
    private List<String> mDataArray;
    private List<DataBaseModel> mAlphabetItems;
    private RecyclerView.Adapter mAdapter;
    private Volx volx;


    public FragmentNameBoy() {
    }

    public static FragmentNameBoy newInstance() {
        FragmentNameBoy fragment = new FragmentNameBoy();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_origin_boy, container, false);
        app = ((App) getActivity().getApplicationContext());
        // SQLCipher's native libraries must be loaded before any encrypted database is opened, so
        // this call comes before the helper is created.
        SQLiteDatabase.loadLibs(getActivity());

        dataBaseHelper = new DB(getActivity());
        try {


            dataBaseHelper.createDataBase();

        } catch (IOException e) {

            // A failed createDataBase is only printed; the query below still runs.
            e.printStackTrace();
        }
        rvOrigin = rootView.findViewById(R.id.rv_origin);
        fastScroller = rootView.findViewById(R.id.fastscroll);
        listName = new ArrayList<>();



        gender ="M";
        // Offset 0 loads the first batch of male names; later batches use the item count as the
        // offset.
        listNames = dataBaseHelper.getNames(gender,0);




        rvOrigin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager llm= null;

                // This cast succeeds because the layout manager set below is a
                // LinearLayoutManager.
                llm = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());


                int totalItemCount = llm.getItemCount();

                int lastVisibleItem = llm.findLastVisibleItemPosition();
                // Loads more when the final row is visible. For example, with 30 rows loaded and
                // row 29 visible, 29 + 1 >= 30, so getNames("M", 30) runs. An empty list never
                // triggers a load.
                if(totalItemCount > 0 && (lastVisibleItem + 1 >= totalItemCount))
                {

                    listNames = dataBaseHelper.getNames(gender,totalItemCount);
                    for (int i=0; i<listNames.size();i++){


                        // Copies eight fields of each row into a ModelName, in constructor order.
                        ModelName nm = new ModelName(listNames.get(i).getB_assigned_id(),listNames.get(i).getB_rating(),listNames.get(i).getB_name(),listNames.get(i).getO_origin_name(),listNames.get(i).getB_pronunciation(),listNames.get(i).getB_Meaning(),listNames.get(i).getT_rank(),listNames.get(i).getB_gender());
                        listName.add(nm);

                    }


                    // Hands the whole accumulated list to the adapter, not just the new batch.
                    adapter.setDataList(listName);
                }
            }
        });

        // Fills the list with the first batch before the adapter exists, so the first layout
        // already shows rows.
        for (int i=0; i<listNames.size();i++){


            ModelName nm = new ModelName(listNames.get(i).getB_assigned_id(),listNames.get(i).getB_rating(),listNames.get(i).getB_name(),listNames.get(i).getO_origin_name(),listNames.get(i).getB_pronunciation(),listNames.get(i).getB_Meaning(),listNames.get(i).getT_rank(),listNames.get(i).getB_gender());
            listName.add(nm);

        }
        adapter = new NameAllAdapter(getActivity(),listName) {};
        // The item count changes as batches are appended, so the RecyclerView is not declared
        // fixed-size.
        rvOrigin.setHasFixedSize(false);

// use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        rvOrigin.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        rvOrigin.setAdapter(adapter);
        // The fast scroller is linked after the layout manager and adapter are set.
        fastScroller.setRecyclerView(rvOrigin);



        return rootView;
    }
    public void onStop(){
        super.onStop();
        // Closes the helper opened in onCreateView; a recreated view opens a new one.
        dataBaseHelper.close();
    }


}
