/*
 * Shows the names of one origin in a RecyclerView, with native ads mixed into the list when the
 * device is online. onCreateView reads the origin from the App object, falling back to American,
 * and loads the matching rows from DB into listNames. If the device is offline it calls add()
 * directly; if online it calls loadNativeAds(), which runs add() itself before requesting ads.
 * add() fills mRecyclerViewItems with the rows, and once ad loading ends insertAdsInMenuItems()
 * splices the ads into that same list and attaches a fresh adapter. The inner AsyncTaskRunner is a
 * separate loading path that shows ModelName copies under a progress dialog.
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

public class FragmentOriginAll extends BaseFragment {
    private View rootView;
    private RecyclerView rvOrigin;
    com.futuremind.recyclerviewfastscroll.FastScroller fastScroller;
    private App app;
    private DB dataBaseHelper;
    /**
     * Rows returned by the DB query for the current origin; add() copies them into
     * mRecyclerViewItems and insertAdsInMenuItems() spaces the ads by their count.
     */
    private List<DataBaseModel> listNames;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;
    private List<String> mDataArray;
    private Volx volx;
    /**
     * ModelName copies of listNames; only showResults in AsyncTaskRunner hands this list to an
     * adapter.
     */
    private ArrayList<Object> listName;
    private List<DataBaseModel> mAlphabetItems;

    private OriginAdapter adapter;

    private AdLoader adLoader;
    /**
     * Ads delivered by the current AdLoader; add() empties it, which is why loadNativeAds() calls
     * add() before loadAds.
     */
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Passed to loadAds, so at most this many ads are requested per load.
     */
    public static final int NUMBER_OF_ADS = 2;

    /**
     * The list the adapter shows: DataBaseModel rows, with UnifiedNativeAd objects inserted among
     * them once ads arrive.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    private void  insertAdsInMenuItems() {

        // With no ads delivered, the names-only list set up by add() stays on screen unchanged.
        if (mNativeAds.size() <= 0) {
            return;
        }

        // Spreads the ads evenly over the names, e.g. 100 names and 2 ads give offset 51, so the
        // ads land at positions 8 and 59.
        int offset = (listNames.size() / mNativeAds.size()) + 1;
        int index = 8;

        for (UnifiedNativeAd ad : mNativeAds) {
            // Math.min appends the ad at the end when the list is shorter than index, e.g. with 5
            // names the first ad goes to position 5.
            mRecyclerViewItems.add(Math.min(index, mRecyclerViewItems.size()), ad);
            index = index + offset;
        }

        // A new adapter and layout manager replace the ones set by add(), so the list redraws with
        // the ads included.
        adapter = new OriginAdapter(getActivity(), mRecyclerViewItems) {};

        rvOrigin.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rvOrigin.setLayoutManager(layoutManager);

        adapter.notifyDataSetChanged();
        rvOrigin.setAdapter(adapter);

    }

    private void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.ad_unit_id));
        adLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        mNativeAds.add(unifiedNativeAd);
                        // isLoading() is false only once the whole batch is done, so the ads are
                        // inserted together after the last callback rather than one at a time.
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();
                        }
                    }
                }).withAdListener(
                new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting"
                                + " to load another.");
                        // The failure path also inserts, so ads that did load in the same batch
                        // still appear when another one fails.
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();
                        }
                    }
                }).build();

        // Load the Native ads.
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest = builder1
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  // For testing.
                .addTestDevice("8EB8EFC385D11A5B0F53CD5E8AC221")  // For testing.
                .build();

        // Shows the names right away and clears mNativeAds before any load callback starts adding
        // to it.
        add();

        adLoader.loadAds(adRequest,NUMBER_OF_ADS);

    }

    public static FragmentOriginAll newInstance() {
        FragmentOriginAll fragmentHome = new FragmentOriginAll();
        return fragmentHome;
    }

    /**
     * Appends every row of listNames to mRecyclerViewItems and attaches a new adapter and layout
     * manager. The lists are cleared first, so a view created again shows each name and ad once.
     */
    public void add() {
        mRecyclerViewItems.clear();
        mNativeAds.clear();
        for (int i = 0; i < listNames.size(); i++) {
            mRecyclerViewItems.add(listNames.get(i));

        }
        adapter = new OriginAdapter(getActivity(), mRecyclerViewItems) {};

        rvOrigin.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrigin.setLayoutManager(llm);

        adapter.notifyDataSetChanged();
        rvOrigin.setAdapter(adapter);
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline; a
        // network that is still connecting counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    /**
     * Returns the MD5 digest of the bytes of s in the platform default charset as 32 lowercase hex
     * digits, or an empty string if MD5 is unavailable. s must not be null, since getBytes is
     * called on it.
     */
    public String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // Masking with 0xFF turns a negative byte such as -1 into 255, so %02x prints "ff"
            // instead of a sign-extended int; values below 16 get a leading zero, e.g. 10 becomes
            // "0a".
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_origin_boy, container, false);

        app = (App) getActivity().getApplicationContext();
        String androidId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The upper-cased hash of this device's Android ID is written to the debug log.
        String deviceId = md5(androidId).toUpperCase();
        Log.d("device id=",deviceId);
        // The Mobile Ads SDK is initialized here, before loadNativeAds() can build a loader.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));
        dataBaseHelper = new DB(getActivity());

        try {
            // An IOException here is only printed, and setup carries on to the query below.
            dataBaseHelper.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        rvOrigin = rootView.findViewById(R.id.rv_origin);
        fastScroller = rootView.findViewById(R.id.fastscroll);

        listName = new ArrayList<Object>();

        String origin = app.getOrigin();
        // With no origin chosen in App, American names are shown.
        if (origin == null) {
            origin = "American";
        }
        listNames = dataBaseHelper.getOriginNames(origin);
        // These ModelName copies are not what add() shows; add() reads listNames directly.
        for (int i = 0; i < listNames.size(); i++) {
            ModelName modelName = new ModelName(listNames.get(i).getB_assigned_id(), listNames.get(i).getB_rating(), listNames.get(i).getB_name(), listNames.get(i).getO_origin_name(), listNames.get(i).getB_pronunciation(), listNames.get(i).getB_Meaning(), listNames.get(i).getT_rank(), listNames.get(i).getB_gender());
            listName.add(modelName);

        }

        // Tied to the RecyclerView before any adapter is set; add() and insertAdsInMenuItems()
        // later attach their adapters to this same view.
        fastScroller.setRecyclerView(rvOrigin);

        // Either branch shows the names: online, loadNativeAds() calls add() and then requests
        // ads; offline, only the names are shown.
        if (isOnline()){
            loadNativeAds();
        }else {
            add();
        }

        return rootView;
    }
    /**
     * onPreExecute opens a dialog on the main thread, doInBackground runs loadNames on a worker
     * thread, and onPostExecute builds the adapter and closes the dialog.
     */
    private class AsyncTaskRunner extends AsyncTask {
        private String resp;
        ProgressDialog progressDialog;

        /**
         * Reads the origin from App with no American fallback and appends ModelName copies to
         * listName, which may already hold those made in onCreateView.
         */
        protected String loadNames(String... params) {
            String origin = app.getOrigin();
            listNames = dataBaseHelper.getOriginNames(origin);
            for (int i = 0; i < listNames.size(); i++) {
                ModelName modelName = new ModelName(listNames.get(i).getB_assigned_id(), listNames.get(i).getB_rating(), listNames.get(i).getB_name(), listNames.get(i).getO_origin_name(), listNames.get(i).getB_pronunciation(), listNames.get(i).getB_Meaning(), listNames.get(i).getT_rank(), listNames.get(i).getB_gender());
                listName.add(modelName);
            }
            return resp;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadNames((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showResults((String) result);
        }

        @Override
        protected void onPreExecute() {
            // The dialog is created here because onPreExecute always runs before onPostExecute,
            // where showResults dismisses it.
            progressDialog = ProgressDialog.show(getActivity(),
                    "ProgressDialog", "Loading...");
        }

        protected void showResults(String result) {
            // Shows listName, the ModelName copies without ads; the result argument is not read.
            adapter = new OriginAdapter(getActivity(), listName) {};
            rvOrigin.setHasFixedSize(false);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrigin.setLayoutManager(llm);

            adapter.notifyDataSetChanged();
            rvOrigin.setAdapter(adapter);

            fastScroller.setRecyclerView(rvOrigin);
            progressDialog.dismiss();
        }
    }
}
