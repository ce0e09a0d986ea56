/*
 * Builds a twins list screen: onCreateView inflates the layout, prepares the bundled database, and
 * asks it for twin rows filtered by the code "B". Each row becomes a ModelTwins holding both name
 * records of the pair, and the list is shown through a TwinsAdapter in a vertical RecyclerView.
 * Nothing is kept between views, so the query and list building run again every time the view is
 * recreated.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Adepter.TwinsAdapter;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.Model.ModelName1;
import com.ralrimex.baby_names_meaning.Model.ModelTwins;
import com.ralrimex.baby_names_meaning.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentTwinsAll extends BaseFragment {
    private RecyclerView.LayoutManager layoutManager;
    private TwinsAdapter adapter;
    private ArrayList<ModelTwins> listName;
    String gender;
    private List<DataBaseModel> data;
    private List<DataBaseModel> listNames;
    private ArrayList<ModelName> nameList;
    private ArrayList<ModelName1> nameList1;
    private DB dataBaseHelper;
    private RecyclerView rvTwins;
    private View rootView;

    public static FragmentTwinsAll newInstance() {
        return new FragmentTwinsAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_twins, container, false);
        rvTwins = rootView.findViewById(R.id.rvTwins);
        // A new helper is made for each view, and createDataBase runs before any query. On
        // IOException only the stack trace is printed, and the query below still runs.
        dataBaseHelper = new DB(getActivity());
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        listName = new ArrayList<ModelTwins>();
        // The same code is both the query filter and the last constructor argument of every
        // ModelTwins built below.
        gender = ("B");
        listNames = dataBaseHelper.getTwinsData(gender);
        // Each database row carries two name records, suffixed 1 and 2, and their fourteen values
        // are copied in order. The list therefore keeps the query's order, and it is empty when
        // the query returns no rows.
        for (int j = 0; j < listNames.size(); j++) {
            ModelTwins modelBaby = new ModelTwins(listNames.get(j).getT_assigned_id1(), listNames.get(j).getT_name1(), listNames.get(j).getT_gender1(), listNames.get(j).getT_Meaning1(), listNames.get(j).getT_pronunciation1(), listNames.get(j).getT_originName1(), listNames.get(j).getT_rating1(), listNames.get(j).getT_assigned_id2(), listNames.get(j).getT_name2(), listNames.get(j).getT_gender2(), listNames.get(j).getT_Meaning2(), listNames.get(j).getT_pronunciation2(), listNames.get(j).getT_originName2(), listNames.get(j).getT_rating2(),gender);
            listName.add(modelBaby);
        }
        adapter = new TwinsAdapter(getActivity(), listName) {
        };
        rvTwins.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rvTwins.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        rvTwins.setAdapter(adapter);
        return rootView;
    }
}
