/*
 * Lists the girl names for the origin held by the App object in a RecyclerView, with native ads
 * mixed in when a network is available. onCreateView opens the database helper and reads the names
 * for that origin into listNames. It then calls add() for a names-only list, or loadNativeAds(),
 * which shows the names first and then requests up to NUMBER_OF_ADS ads. When the ad loader stops
 * loading, insertAdsInMenuItems() rebuilds mRecyclerViewItems with the ads spread between the
 * names and swaps in a new adapter. listNames, mNativeAds and mRecyclerViewItems are fields that
 * these methods share and rebuild in turn, and a fast scroller and a Volx scroller are attached to
 * the same list.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrimex.baby_names_meaning.Adepter.OriginAdapter;
import com.ralrimex.baby_names_meaning.App;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.volcaniccoder.volxfastscroll.Volx;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class FragmentOriginGirl extends BaseFragment {
    private RecyclerView rvOrigin;
    private RecyclerView.Adapter mAdapter;
    private OriginAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private App app;
    private DB dataBaseHelper;
    private View rootView;
    private ArrayList<Object> listName;
    /**
     * Rows read for the current origin; add() and insertAdsInMenuItems() copy them into
     * mRecyclerViewItems, so this must be set before either of them runs.
     */
    private List<DataBaseModel> listNames;
    private List<String> mDataArray;
    private List<DataBaseModel> mAlphabetItems;
    private Volx volx;
    FastScroller fastScroller;
    private AdLoader adLoader;
    /**
     * Ads handed over by the loader; the load callback adds to it and add() empties it, so each
     * new view starts with none.
     */
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Adapter contents: DataBaseModel rows, plus UnifiedNativeAd objects once ads are inserted, so
     * the list holds both types.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Number of ads asked for in one loadAds call; fewer may arrive, because a failed request adds
     * nothing to mNativeAds.
     */
    public static final int NUMBER_OF_ADS = 5;

    public static FragmentOriginGirl newInstance() {
        FragmentOriginGirl fragmentOriginGirl = new FragmentOriginGirl();
        return fragmentOriginGirl;
    }

    private class AsyncTaskRunner extends AsyncTask {

        private String resp;
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(Object[] params) {
            loadNames((String[]) params);
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            showNames((String) result);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getActivity(), "ProgressDialog", "Loading...");
        }

        protected String loadNames(String... params) {
            String origin = app.getOrigin();
            listNames = dataBaseHelper.getOriginGirlNames(origin);
            for (int i = 0; i < listNames.size(); i++) {
                ModelName modelName = new ModelName(listNames.get(i).getB_assigned_id(),
                        listNames.get(i).getB_rating(),
                        listNames.get(i).getB_name(),
                        listNames.get(i).getO_origin_name(),
                        listNames.get(i).getB_pronunciation(),
                        listNames.get(i).getB_Meaning(),
                        listNames.get(i).getT_rank(),
                        listNames.get(i).getB_gender());
                listName.add(modelName);

            }
            return null;
        }

        protected void showNames(String result) {
            adapter = new OriginAdapter(getActivity(), listName) {

            };
            rvOrigin.setHasFixedSize(false);
            LinearLayoutManager layout = new LinearLayoutManager(getActivity());
            layout.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrigin.setLayoutManager(layout);
            adapter.notifyDataSetChanged();
            rvOrigin.setAdapter(adapter);
            fastScroller.setRecyclerView(rvOrigin);
            progressDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_origin_boy, container, false);
        app = (App) getActivity().getApplicationContext();

        // ANDROID_ID is hashed with md5 and upper-cased before logging, so the log shows a
        // 32-character hex digest in place of the raw id.
        String device_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        device_id = this.md5(device_id).toUpperCase();
        Log.d("device id=", device_id);

        // Initializes the Mobile Ads SDK with the app id before loadNativeAds builds a loader.
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        dataBaseHelper = new DB(getActivity());
        // A failure to create the database is only printed, and the name query below still runs on
        // whatever the helper holds.
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        rvOrigin = rootView.findViewById(R.id.rv_origin);
        fastScroller = rootView.findViewById(R.id.fastscroll);
        FrameLayout frameLayout = rootView.findViewById(R.id.activity_use);
        listName = new ArrayList<Object>();
        String origin = app.getOrigin();
        // With no origin chosen yet, the list falls back to American names.
        if (origin == null) {
            origin = "American";
        }
        listNames = dataBaseHelper.getOriginGirlNames(origin);
        for (int i = 0; i < listNames.size(); i++) {
            ModelName modelName = new ModelName(listNames.get(i).getB_assigned_id(),
                    listNames.get(i).getB_rating(),
                    listNames.get(i).getB_name(),
                    listNames.get(i).getO_origin_name(),
                    listNames.get(i).getB_pronunciation(),
                    listNames.get(i).getB_Meaning(),
                    listNames.get(i).getT_rank(),
                    listNames.get(i).getB_gender());
            listName.add(modelName);

        }
        fastScroller.setRecyclerView(rvOrigin);
        // Offline, only names are shown and no ad request is made; online, loadNativeAds shows the
        // names at once and adds the ads later.
        if (isOnline()) {
            loadNativeAds();

        } else {
            add();

        }

        // Built after an adapter is set, this attaches the Volx scroller to the list inside the
        // activity_use frame.
        volx = new Volx.Builder()
                .setUserRecyclerView(rvOrigin)
                .setParentLayout(frameLayout)
                .build();

        return rootView;
    }


    /**
     * Shows the names in the RecyclerView without ads
     */
    public void add() {
        // Cleared first, so a view created again on this fragment shows each name and ad once.
        mRecyclerViewItems.clear();
        mNativeAds.clear();
        // Copies the DataBaseModel rows as they are, so this list holds database models and not
        // ModelName objects.
        for (int i = 0; i < listNames.size(); i++) {
            mRecyclerViewItems.add(listNames.get(i));
        }
        // A fresh adapter over mRecyclerViewItems replaces any earlier one, so the list redraws
        // from the rebuilt contents.
        adapter = new OriginAdapter(getActivity(), mRecyclerViewItems) {

        };
        rvOrigin.setHasFixedSize(false);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrigin.setLayoutManager(layout);
        adapter.notifyDataSetChanged();
        rvOrigin.setAdapter(adapter);
    }

    /**
     * Counts a network that is still connecting as online, and returns false when there is no
     * active network at all.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Runs from the ad callbacks once the loader reports it is no longer loading, and replaces the
     * names-only list from add() with one that has ads mixed in.
     */
    private void insertAdsInMenuItems() {
        // With no ad loaded, the names-only list from add() stays in place, and the offset below
        // is never divided by zero.
        if (mNativeAds.size() <= 0) {
            return;
        }
        // The names were already added by add(); rebuild the list so they are not shown twice
        mRecyclerViewItems.clear();
        for (int i = 0; i < listNames.size(); i++) {
            mRecyclerViewItems.add(i, listNames.get(i));
        }
        // Spreads the ads evenly over the names. Example: 100 names and 5 ads give offset 21, so
        // the ads land at positions 8, 29, 50, 71 and 92. Each insert shifts later items by one.
        // Math.min puts an ad at the end when the list is shorter than its index.
        int offset = (listNames.size() / mNativeAds.size()) + 1;
        // The first ad goes at position 8, after the eighth name.
        int index = 8;
        for (UnifiedNativeAd ad : mNativeAds) {
            mRecyclerViewItems.add(Math.min(index, mRecyclerViewItems.size()), ad);
            index = index + offset;
        }

        // The layout manager is a new LinearLayoutManager, whose default orientation is vertical,
        // the same as the one add() sets.
        adapter = new OriginAdapter(getActivity(), mRecyclerViewItems) {


        };
        rvOrigin.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rvOrigin.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        rvOrigin.setAdapter(adapter);

    }

    /**
     * Builds a native ad loader and shows the names at once through add(). It then requests
     * NUMBER_OF_ADS ads, and the callbacks collect each loaded ad and insert them all when loading
     * ends.
     */
    private void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("8EB8EFC385D11A5B0F53CD5E8AC221")
                .build();
        // Called before the request so the list is not empty while ads load; it also clears
        // mNativeAds left from an earlier view.
        add();

        adLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // A native ad loaded successfully, check if the ad loader has finished loading
                        // and if so, insert the ads into the list.
                        mNativeAds.add(unifiedNativeAd);
                        // isLoading() stays true while requests are still out, so insertion waits
                        // for the batch to finish and does not run once for each ad.
                        if (!adLoader.isLoading()) {

                            insertAdsInMenuItems();

                        }

                    }
                }).withAdListener(
                new AdListener() {


                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A native ad failed to load, check if the ad loader has finished loading
                        // and if so, insert the ads into the list.
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        // A failure adds nothing, but if it ends the batch the ads that did load
                        // are still inserted; with none, insertAdsInMenuItems leaves the
                        // names-only list.
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();

                        }

                    }
                }).build();


        // Load the Native ads.
        adLoader.loadAds(adRequest, NUMBER_OF_ADS);
    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, or an empty string if
     * MD5 is unavailable. Each byte becomes two digits: 0xFF & turns a signed byte such as -1 into
     * 255, printed as "ff", and %02x pads 10 to "0a", so a 16-byte digest gives 32 characters.
     */
    public String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; the caller then upper-cases and logs an empty
        // string.
        return "";
    }
}
