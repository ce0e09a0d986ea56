/*
 * Shows one name record that the launching Intent passes as extras: its name, origin,
 * pronunciation, meaning, a five-heart rating, and a list of yearly popularity figures read from
 * the local database by record id. init runs after the views are injected. It reads the extras,
 * opens the database with createDataBase, fills the popularity list and paints the hearts from the
 * passed rating. It may also show a highlight over the hearts and requests a native ad into a
 * container. Heart taps repaint the hearts and write a rating back through updateRecord, share
 * sends the name and meaning as plain text, and Back reopens the names list for the record's
 * gender code.
 */
package com.ralrimex.baby_names_meaning.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrimex.baby_names_meaning.Adepter.PopularityAdapter;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView1;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView2;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelPopularity;
import com.ralrimex.baby_names_meaning.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_detail)
public class DetailActivity extends AppCompatActivity {

    @ViewById(R.id.txt_title)
    CustomBoldTextView titleView;
    @ViewById(R.id.txtName)
    CustomBoldTextView2 nameView;
    @ViewById(R.id.txtOrigin)
    CustomBoldTextView1 originView;
    @ViewById(R.id.txtPronunciation)
    CustomBoldTextView pronunciationView;
    @ViewById(R.id.txtMeaning)
    CustomBoldTextView meaningView;
    @ViewById(R.id.rvPopularity)
    RecyclerView popularityList;
    @ViewById(R.id.imgHeart1)
    ImageView heartImage1;
    @ViewById(R.id.imgHeart2)
    ImageView heartImage2;
    @ViewById(R.id.imgHeart3)
    ImageView heartImage3;
    @ViewById(R.id.imgHeart4)
    ImageView heartImage4;
    @ViewById(R.id.imgHeart5)
    ImageView heartImage5;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.heart)
    LinearLayout heartLayout;
    @ViewById(R.id.imgshare)
    ImageView shareImage;
    /**
     * Set in init from the Intent; the code reads it without a null check, so the launcher must
     * always pass extras, and "gender" must be non-null because equals is called on it.
     */
    private Bundle extras;
    /**
     * Created in init; every heart handler and getPopularityData call into it, so they rely on
     * init having run first.
     */
    private DB dataBaseHelper;
    PopularityAdapter popularityAdapter;
    LinearLayoutManager layoutManager;
    private ArrayList<ModelPopularity> listName;
    /**
     * Last heart level tapped on this screen, or 0. It starts at 0 whatever rating was passed in,
     * so the first tap on any heart always takes the "new level" branch.
     */
    int heartState = 0;
    private List<DataBaseModel> listPopularity;
    LinearLayout admobLayout;
    private NativeExpressAdView mNativeExpressAdView;
    String name, origin, meaning, pronunciation, gender;
    /**
     * rating comes from the extras and is used only to paint the hearts at start; selectedRating
     * holds the last value written to the database; genderCode (extra "val") picks where Back
     * goes.
     */
    int rating, recordId, genderCode, selectedRating;

    /**
     * Both branches paint exactly one full heart; only heartState differs, toggling between 1 and
     * 0, and rating 1 is stored on every tap.
     */
    @Click
    public void imgHeart1() {
        if (heartState != 1) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.loveempty);
            heartImage3.setImageResource(R.drawable.loveempty);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 1;
        } else {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.loveempty);
            heartImage3.setImageResource(R.drawable.loveempty);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 0;
        }
        // Written after either branch, so the database always holds the heart last tapped, even on
        // a repeat tap that resets heartState.
        selectedRating = 1;
        dataBaseHelper.updateRecord(recordId, selectedRating);
    }

    /**
     * On a repeat tap (heartState already 2), only hearts 2 to 5 are repainted and heart 1 keeps
     * its image. Tapping 2, 2, 2 gives heartState 2, 0, 2, while the stored rating is 2 each time.
     */
    @Click
    public void imgHeart2() {
        if (heartState != 2) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.loveempty);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 2;
        } else {
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.loveempty);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 0;
        }
        selectedRating = 2;
        dataBaseHelper.updateRecord(recordId, selectedRating);
    }

    /**
     * Same pattern as the other hearts. A repeat tap repaints only hearts 3 to 5 and sets
     * heartState to 0, and rating 3 is stored either way.
     */
    @Click
    public void imgHeart3() {
        if (heartState != 3) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 3;
        } else {
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 0;
        }
        selectedRating = 3;
        dataBaseHelper.updateRecord(recordId, selectedRating);
    }

    @Click
    public void imgHeart4() {
        if (heartState != 4) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.love);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 4;
        } else {
            heartImage4.setImageResource(R.drawable.love);
            heartImage5.setImageResource(R.drawable.loveempty);
            heartState = 0;
        }
        selectedRating = 4;
        dataBaseHelper.updateRecord(recordId, selectedRating);
    }

    /**
     * A repeat tap repaints only heart 5 and leaves hearts 1 to 4 as they are; the stored rating
     * stays 5.
     */
    @Click
    public void imgHeart5() {
        if (heartState != 5) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.love);
            heartImage5.setImageResource(R.drawable.love);
            heartState = 5;
        } else {
            heartImage5.setImageResource(R.drawable.love);
            heartState = 0;
        }
        selectedRating = 5;
        dataBaseHelper.updateRecord(recordId, selectedRating);
    }

    /**
     * Inflates the ad layout with no parent; the view argument is used only for its Context, and
     * the caller attaches the result. Price and store are hidden; headline, body and advertiser
     * are filled and registered; call-to-action and media views are registered without content set
     * here.
     */
    private UnifiedNativeAdView displayUnifiedNativeAd(ViewGroup view, UnifiedNativeAd nativeAd) {

        LayoutInflater vi = (LayoutInflater) view.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) vi.inflate(R.layout.ad_unified, null);
        Log.d("native_ad_test", nativeAd.getHeadline());
        TextView priceView = adView.findViewById(R.id.ad_price);
        priceView.setVisibility(View.GONE);
        TextView storeView = adView.findViewById(R.id.ad_store);
        storeView.setVisibility(View.GONE);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        ImageView callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.setCallToActionView(callToActionView);

        TextView bodyView = adView.findViewById(R.id.ad_body);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);
        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);

        advertiserView.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advertiserView);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Called after every asset view has been registered, so the ad is bound to those views.
        adView.setNativeAd(nativeAd);

        return adView;
    }

    /**
     * Queries the popularity rows for recordId and turns each into a ModelPopularity (year, total
     * births, rank, plus this screen's gender). It then installs a new adapter and layout manager,
     * replacing any earlier ones. It needs dataBaseHelper and gender set, which is why init calls
     * it only after both.
     */
    public void getPopularityData() {
        listName = new ArrayList<ModelPopularity>();
        listPopularity = dataBaseHelper.getPopularity(recordId);
        for (int i = 0; i < listPopularity.size(); i++) {
            ModelPopularity model = new ModelPopularity(listPopularity.get(i).getT_year(), listPopularity.get(i).getT_total_birth(),
                    listPopularity.get(i).getT_rank(), gender);
            listName.add(model);
        }
        popularityAdapter = new PopularityAdapter(DetailActivity.this, listName) {};
        // Item sizes may change with their content, so the list is not told its size is fixed.
        popularityList.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(this);
        popularityList.setLayoutManager(layoutManager);
        popularityList.setAdapter(popularityAdapter);
    }

    /**
     * Builds the text from what the views currently show rather than from the fields, giving two
     * lines: "Name: " plus the name, then "Meaning: " plus the meaning. It starts the send Intent
     * directly, with no chooser wrapped around it.
     */
    @Click
    public void imgshare() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Name: " + nameView.getText().toString() + "\nMeaning: " + meaningView.getText().toString());
        intent.setType("text/plain");
        startActivity(intent);
    }

    @AfterViews
    public void init() {
        extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so a launcher that omits "val" gives genderCode 0,
        // and Back then only closes this screen.
        genderCode = extras.getInt("val");
        recordId = extras.getInt("id");
        rating = extras.getInt("rating");
        name = extras.getString("name");
        origin = extras.getString("origin");
        meaning = extras.getString("meaning");
        pronunciation = extras.getString("pronunciation");
        gender = extras.getString("gender");

        titleView.setText("Details");
        nameView.setText(name);
        // Any gender other than exactly "M" is labelled a girl's name; for example, origin "Latin"
        // with gender "F" shows "Latin Girl's Name".
        if (gender.equals("M"))
            originView.setText("" + origin + " Boy's Name");
        else
            originView.setText("" + origin + " Girl's Name");
        meaningView.setText(meaning);
        pronunciationView.setText(pronunciation);

        // The database must be created or copied before any query. An IOException is only printed,
        // and the code still goes on to query popularity.
        dataBaseHelper = new DB(this);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        getPopularityData();

        popularityList.setFocusable(false);

        // Ratings outside 1 to 5, such as 0, leave the hearts as the layout draws them; heartState
        // is not set from this rating.
        if (rating == 1) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.loveempty);
            heartImage3.setImageResource(R.drawable.loveempty);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
        } else if (rating == 2) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.loveempty);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
        } else if (rating == 3) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.loveempty);
            heartImage5.setImageResource(R.drawable.loveempty);
        } else if (rating == 4) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.love);
            heartImage5.setImageResource(R.drawable.loveempty);
        } else if (rating == 5) {
            heartImage1.setImageResource(R.drawable.love);
            heartImage2.setImageResource(R.drawable.love);
            heartImage3.setImageResource(R.drawable.love);
            heartImage4.setImageResource(R.drawable.love);
            heartImage5.setImageResource(R.drawable.love);
        }

        SharedPreferences sharedPreferences = this.getSharedPreferences("launch",
                Context.MODE_PRIVATE);

        // The counter is only read here, never changed, so the highlight over the hearts appears
        // every time this screen opens while numRun is exactly 1.
        int numRun = sharedPreferences.getInt("numRun", 0);
        if (numRun == 1) {
            FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(this)
                    .focusOn(heartLayout)
                    .title("Focus on View")
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .build();

            fancyShowCaseView.show();
        }
        admobLayout = findViewById(R.id.linearLayoutAdmob);
        // Requests one native ad for the resource's unit id. On success the built ad view replaces
        // whatever the container holds; on failure only a log line is written and the container is
        // left as it was.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.d("adssss", "done");
                        admobLayout = findViewById(R.id.linearLayoutAdmob);
                        UnifiedNativeAdView adView = displayUnifiedNativeAd(admobLayout, unifiedNativeAd);
                        // Clearing first keeps a later load from stacking a second ad beside the
                        // first.
                        admobLayout.removeAllViews();
                        admobLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.d("adssss", "error");
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * super is called first, so this screen finishes before the names list is started. Gender code
     * 1 sends tag 1 and gender "M", and code 2 sends tag 2 and gender "F", to the NamesActivity_
     * class that AndroidAnnotations generates.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i;
        String genderValue;
        if (genderCode == 1) {
            genderValue = "M";
            i = new Intent(DetailActivity.this, NamesActivity_.class);
            i.putExtra("tag", 1);
        } else if (genderCode == 2) {
            genderValue = "F";
            i = new Intent(DetailActivity.this, NamesActivity_.class);
            i.putExtra("tag", 2);
        } else {
            // Any other code, including the 0 that a missing "val" gives, only finishes this
            // screen without opening another.
            return;
        }
        i.putExtra("gender", genderValue);
        startActivity(i);
    }
}
