/*
 * Searches names as the user types and shows the matches in a RecyclerView. Each text change
 * clears the shown list, stores the text in searchText and starts an AsyncTask. The task queries
 * the database helper on a background thread and copies each row into a ModelName. Back on the
 * main thread, it swaps in a new SearchAdapter over that result list. An empty box hides the list
 * and starts no search.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralrimex.baby_names_meaning.Adepter.SearchAdapter;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentSearch extends BaseFragment {

    private RecyclerView rvSearch;
    private List<DataBaseModel> listNames;
    private DB dataBaseHelper;
    private ArrayList<ModelName> listName;
    private View rootView;
    private CustomBoldTextView textView;
    private Toolbar toolbar;

    String searchText;
    private EditText edtSearch;
    LinearLayoutManager linearLayoutManager;
    SearchAdapter adapter;


    public static FragmentSearch newInstance() {
        FragmentSearch fragmentInfo = new FragmentSearch();
        return fragmentInfo;
    }

    private void setupToolbar() {
        textView.setText("Search");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        edtSearch = rootView.findViewById(R.id.edtSearch);
        rvSearch = rootView.findViewById(R.id.rvSearch);
        toolbar = rootView.findViewById(R.id.toolbar);
        textView = rootView.findViewById(R.id.txt_title);
        setupToolbar();

        // A failure to create the database is only printed, and later searches still query the
        // helper.
        dataBaseHelper = new DB(getActivity());
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        edtSearch.addTextChangedListener(textWatcher);

        return rootView;
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the EditText and not s, which holds the same text during this callback.
            if (edtSearch.getText().toString().equals("")) {

                // Only hides the list; the old results stay in it until the next non-empty text
                // clears them.
                rvSearch.setVisibility(View.GONE);
            } else {

                rvSearch.setVisibility(View.VISIBLE);
                // listName is null until the first search's results are shown. It backs the
                // adapter, so the adapter is told when it is cleared.
                if (listName != null) {
                    listName.clear();
                    adapter.notifyDataSetChanged();
                }
                searchText = edtSearch.getText().toString();
                // Each keystroke starts a task, and on API 11 and later execute() runs AsyncTasks
                // one after another on one background thread, so results arrive in the order the
                // searches began. Each task reads searchText when it runs, not when it was
                // started.
                new AsyncTaskRunner().execute(new String[0]);
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private class AsyncTaskRunner extends AsyncTask {


        private String resp;
        // This search's own list: a later search neither adds to it nor clears it while it fills.
        private ArrayList<ModelName> results;

        @Override
        protected String doInBackground(Object[] params) {
            loadSearchResults((String[]) params);
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            showSearchResults((String) result);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the query, giving this task a new, empty list.
            results = new ArrayList<ModelName>();

        }

        protected String loadSearchResults(String... params) {
            // Runs on the background thread; listNames is a field that each search overwrites.
            listNames = dataBaseHelper.getAllNames(searchText);
            for (int i = 0; i < listNames.size(); i++) {
                ModelName modelName = new ModelName(listNames.get(i).getB_assigned_id(),
                        listNames.get(i).getB_rating(),
                        listNames.get(i).getB_name(),
                        listNames.get(i).getO_origin_name(),
                        listNames.get(i).getB_pronunciation(),
                        listNames.get(i).getB_Meaning(),
                        listNames.get(i).getT_rank(), listNames.get(i).getB_gender());
                results.add(modelName);

            }
            return null;
        }


        /**
         * Gets null from onPostExecute, because doInBackground always returns null, and takes its
         * data from results. A new adapter and layout manager replace those of the previous
         * search.
         */
        protected void showSearchResults(String result) {
            listName = results;
            adapter = new SearchAdapter(getContext(), listName) {
            };
            rvSearch.setHasFixedSize(false);
            linearLayoutManager = new LinearLayoutManager(getContext());
            rvSearch.setLayoutManager(linearLayoutManager);
            rvSearch.setAdapter(adapter);

        }
    }
}
