/*
 * Lists the favourite names that the database returns for the gender code "M", or shows an
 * empty-state panel when it returns no rows. onCreateView inflates the layout, prepares the
 * database helper and starts an AsyncTask. The task's background step fills the listNames and
 * listName fields. Its UI-thread step then picks which view is visible and binds a FavAdapter over
 * listName. That step needs both fields to be filled first, which the AsyncTask order ensures.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrimex.baby_names_meaning.Adepter.FavAdapter;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentBoy extends BaseFragment {
    private List<DataBaseModel> mAlphabetItems;
    private List<String> mDataArray;
    private ArrayList<ModelName> listName;
    private DB dataBaseHelper;
    private List<DataBaseModel> listNames;
    private FavAdapter adapter;
    private View rootView;
    private RecyclerView rvFav;
    private LinearLayout emptyView;

    public static FragmentBoy newInstance() {
        FragmentBoy fragment = new FragmentBoy();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must provide both rvfav and emptyView, since both ids are looked up in
        // rootView.
        rootView = inflater.inflate(R.layout.fragment_boy, container, false);

        dataBaseHelper = new DB(getActivity());
        try {

            // A failure here is only printed; the background query still runs afterwards.
            dataBaseHelper.createDataBase();

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        // rvFav must be set before the task starts, because updateList uses it when the task
        // finishes.
        rvFav = rootView.findViewById(R.id.rvfav);
        new AsyncTaskRunner().execute();

        return rootView;
    }

    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private String resp;

        @Override
        protected void onPreExecute() {
            // Resets the shared list on the UI thread before the background step, so repeated
            // loads don't duplicate entries.
            listName = new ArrayList<>();



        }

        protected String loadFavorites(String... params) {
            emptyView = rootView.findViewById(R.id.emptyView);

            // "M" selects the boy favourites; the girl fragment passes "F" and the all view passes
            // no argument.
            listNames = dataBaseHelper.getFavData("M");



            // Copies each row's eight fields into a ModelName, in order, so the two lists stay the
            // same length.
            for (int i = 0; i < listNames.size(); i++) {
                ModelName mdl = new ModelName(listNames.get(i).getB_assigned_id(), listNames.get(i).getB_rating(), listNames.get(i).getB_name(),
                        listNames.get(i).getO_origin_name(), listNames.get(i).getB_pronunciation(), listNames.get(i).getB_Meaning(),
                        listNames.get(i).getT_rank(),listNames.get(i).getB_gender());
                listName.add(mdl);
            }

            return null;
        }

        protected void updateList(String result) {

            // An empty query hides the list and shows the empty panel; otherwise the reverse.
            if (listNames.isEmpty()) {
                rvFav.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                rvFav.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
                // A fresh adapter per load, wrapping the list built in the background.
                adapter = new FavAdapter(getActivity(), listName) {
                };


            rvFav.setHasFixedSize(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayout.VERTICAL);
            rvFav.setLayoutManager(layoutManager);

            // The notify comes before attachment; setAdapter is what makes the list show the new
            // data.
            adapter.notifyDataSetChanged();
            rvFav.setAdapter(adapter);

        }


        @Override
        protected String doInBackground(String... params) {
            return loadFavorites(params);

        }


        @Override
        protected void onPostExecute(String result) {
            updateList(result);
        }


    }

}
