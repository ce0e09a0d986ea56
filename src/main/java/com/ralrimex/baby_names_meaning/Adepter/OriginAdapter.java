/*
 * Feeds a RecyclerView a mixed list in which UnifiedNativeAd objects become ad rows and every
 * other item is treated as a DataBaseModel name row. getItemViewType picks the type with an
 * instanceof check, onCreateViewHolder inflates ad_unified or raw_name to match, and
 * onBindViewHolder either fills the ad view or shows rank, name and origin. A tap on a name row
 * reads the "launch" preferences: after more than five launches without the "raated" flag it opens
 * InAppActivity_, otherwise it opens DetailActivity_ with the entry's fields and the "val" number
 * from the "backTags" preferences. updateItems swaps in a whole new list and redraws every row.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralrimex.baby_names_meaning.Activity.DetailActivity_;
import com.ralrimex.baby_names_meaning.Activity.InAppActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomTextView;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.R;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class OriginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of ads and name entries; any item that is not a UnifiedNativeAd must be a
     * DataBaseModel or the cast in onBindViewHolder fails.
     */
    private List<Object> mRecyclerViewItems;
    private Context context;

    /**
     * View type for name rows; onCreateViewHolder and onBindViewHolder also fall back to it for
     * unknown types.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    /**
     * View type that getItemViewType returns for UnifiedNativeAd items.
     */
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    /**
     * sharedPreferences is reassigned on every name-row bind and read when a tap happens;
     * sharedLaunch and editorLaunch are fetched fresh on each tap.
     */
    private SharedPreferences sharedPreferences, sharedLaunch;
    private SharedPreferences.Editor editorLaunch;


    public OriginAdapter(Context context, List<Object> mRecyclerViewItems) {
        this.mRecyclerViewItems = mRecyclerViewItems;
        this.context = context;
    }


    /**
     * Caches the rank, name and origin views of a raw_name row once per inflated row.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView indexText, nameText;
        CustomTextView originText;
        View rootView;

        public MenuItemViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            indexText = this.rootView.findViewById(R.id.txtIndex);
            nameText = this.rootView.findViewById(R.id.txtName);
            originText = this.rootView.findViewById(R.id.txtOrigin);
        }
    }

    /**
     * The {@link UnifiedNativeAdView} that will display the media and other assets from the
     * {@link UnifiedNativeAd}.
     */
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each asset view is registered with the UnifiedNativeAdView once, when the holder is
         * created, so populateNativeAdView only has to fill and show or hide them.
         */
        UnifiedNativeAdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);

            // The MediaView will display a video asset if one is present in the ad, and the
            // first image asset otherwise.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }

        /**
         * @return the {@link UnifiedNativeAdView} that this {@link UnifiedNativeAdViewHolder}
         * manages.
         */
        public UnifiedNativeAdView getAdView() {
            // Lets onBindViewHolder reach the registered ad view without searching the layout
            // again.
            return adView;
        }

        /**
         * Set once in the constructor and reused for every ad bound to this holder.
         */
        private UnifiedNativeAdView adView;
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.getCallToActionView();

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        NativeAd.Image icon = nativeAd.getIcon();
        // Gives every ad row the same gray-outlined background as the surrounding list.
        adView.setBackgroundResource(R.drawable.round_ract_gray_line);


        // A missing icon is made INVISIBLE, so its space is kept and the layout does not shift,
        // while the price and store views below use GONE and collapse.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store are shown only when the ad supplies them; a recycled ad row that had
        // them before is hidden again here.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The star rating arrives as a Double, so floatValue converts it for RatingBar.setRating;
        // for example 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Like the icon, a missing advertiser is made INVISIBLE rather than GONE, so the row keeps
        // its height.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }


    @Override
    public int getItemCount() {
        // Counts ads and name rows together, since both live in one list.
        return mRecyclerViewItems.size();
    }

    /**
     * Determines the view type for the given position.
     */
    @Override
    public int getItemViewType(int position) {
        // For a list of [name, name, ad], position 2 returns UNIFIED_NATIVE_AD_VIEW_TYPE and
        // positions 0 and 1 return MENU_ITEM_VIEW_TYPE.
        return (mRecyclerViewItems.get(position) instanceof UnifiedNativeAd)
                ? UNIFIED_NATIVE_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    public void updateItems(List<Object> items) {
        // The new list replaces the old reference, and notifyDataSetChanged makes every visible
        // row rebind against it.
        this.mRecyclerViewItems = items;
        notifyDataSetChanged();
    }


    /**
     * Scratch fields overwritten on every name-row bind; the tap listener reads the captured
     * model, and launchCount is set again on each tap.
     */
    int assignedId;
    int rating;
    String name;
    String origin;
    String meaning;
    String pronunciation;
    int launchCount;

    // Creates new views for the item, depending on its view type.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type UNIFIED_NATIVE_AD_VIEW_TYPE gets the ad layout; MENU_ITEM_VIEW_TYPE and any other
        // value get the name-row layout.
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
                viewHolder = new UnifiedNativeAdViewHolder(view);
                break;
            case MENU_ITEM_VIEW_TYPE:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_name, parent, false);
                viewHolder = new MenuItemViewHolder(view);
        }
        return viewHolder;
    }

    // Replaces the content in the views that make up the menu list item and the recycler view.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The type is worked out again from the item, so the holder's class always matches the
        // cast in the branch taken.
        switch (getItemViewType(position)) {
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                UnifiedNativeAd nativeAd = (UnifiedNativeAd) mRecyclerViewItems.get(position);
                populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) holder).getAdView());

                break;
            case MENU_ITEM_VIEW_TYPE:
            default:
                // The model is final so the tap listener still refers to this row's entry when it
                // runs later.
                final DataBaseModel model = (DataBaseModel) mRecyclerViewItems.get(position);
                MenuItemViewHolder menuHolder = (MenuItemViewHolder) holder;

                assignedId = model.getB_assigned_id();
                rating = model.getB_rating();
                name = model.getB_name();
                origin = model.getO_origin_name();
                meaning = model.getB_Meaning();
                pronunciation = model.getB_pronunciation();
                // The rank is shown with a leading hash: rank 7 appears as "#7".
                int rank = model.getT_rank();
                // Stored in the shared field so the tap listener below can read the "val" setting
                // at tap time.
                sharedPreferences = context.getSharedPreferences("backTags", Context.MODE_PRIVATE);

                menuHolder.indexText.setText("#" + rank);
                menuHolder.nameText.setText(name);
                menuHolder.originText.setText("Origin: " + origin);

                menuHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stays 0 unless "backTags" holds a "val" entry; the tag goes into the
                        // detail intent under "val".
                        int tag = 0;
                        // The "launch" preferences are read at tap time, so the latest count and
                        // flag decide which screen opens.
                        sharedLaunch = context.getSharedPreferences("launch", Context.MODE_PRIVATE);
                        editorLaunch = sharedLaunch.edit();

                        // Missing entries count as zero launches and not rated, so a fresh install
                        // always goes straight to details.
                        launchCount = sharedLaunch.getInt("numRun", 0);
                        Boolean rating = sharedLaunch.getBoolean("raated", false);
                        Log.d("countss", String.valueOf(launchCount));

                        // Only a count above five turns on the check: a count of 5 opens details,
                        // and a count of 6 with "raated" false opens InAppActivity_.
                        if (launchCount > 5) {

                            if (!rating) {

                                // In this case the detail screen is not opened, so the tapped
                                // entry is not shown.
                                Intent i = new Intent(context, InAppActivity_.class);
                                context.startActivity(i);
                            } else {

                                // The 1 and 2 branches keep the value unchanged, so whatever int
                                // is stored under "val" is passed on as is.
                                tag = sharedPreferences.getInt("val", 0);
                                if (tag == 1) {
                                    tag = 1;

                                } else if (tag == 2) {

                                    tag = 2;
                                }
                                Log.d("RecyclerView", "onClick：" + position);

                                // The entry's fields go under the same keys as in the
                                // count-of-five-or-less branch below, so the detail screen gets
                                // the same extras either way.
                                Intent intent = new Intent(context, DetailActivity_.class);
                                intent.putExtra("val", tag);

                                intent.putExtra("id", model.getB_assigned_id());
                                intent.putExtra("rating", model.getB_rating());
                                intent.putExtra("name", model.getB_name());
                                intent.putExtra("origin", model.getO_origin_name());
                                intent.putExtra("meaning", model.getB_Meaning());
                                intent.putExtra("pronunciation", model.getB_pronunciation());
                                intent.putExtra("gender", model.getB_gender());
                                context.startActivity(intent);

                            }


                        } else {

                            // With five launches or fewer the detail screen opens whatever the
                            // "raated" flag holds.
                            tag = sharedPreferences.getInt("val", 0);
                            if (tag == 1) {
                                tag = 1;

                            } else if (tag == 2) {

                                tag = 2;
                            }
                            Log.d("RecyclerView", "onClick：" + position);

                            // Sends the stored "val" number along with the entry's id, rating,
                            // name, origin, meaning, pronunciation and gender.
                            Intent intent = new Intent(context, DetailActivity_.class);
                            intent.putExtra("val", tag);

                            intent.putExtra("id", model.getB_assigned_id());
                            intent.putExtra("rating", model.getB_rating());
                            intent.putExtra("name", model.getB_name());
                            intent.putExtra("origin", model.getO_origin_name());
                            intent.putExtra("meaning", model.getB_Meaning());
                            intent.putExtra("pronunciation", model.getB_pronunciation());
                            intent.putExtra("gender", model.getB_gender());
                            context.startActivity(intent);
                        }


                    }
                });
        }
    }
}
