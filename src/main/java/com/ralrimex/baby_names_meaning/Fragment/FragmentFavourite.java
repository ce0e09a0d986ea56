/*
 * Builds the favourites screen: a title bar plus three tappable labels that choose which
 * favourites list fills the R.id.container view. On creation it shows FragmentBoy. Each label's
 * listener highlights its own label, clears the other two and replaces the container content with
 * a new FragmentBoy, FragmentGirl or FragmentAll. The swaps go through the activity's support
 * fragment manager, so R.id.container is resolved in the activity's view hierarchy.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView1;
import com.ralrimex.baby_names_meaning.R;

public class FragmentFavourite extends BaseFragment {


    private Toolbar toolbar;
    private CustomBoldTextView textView;
    private View rootView;
    /**
     * The three labels act as tabs; after a tap, only the tapped one keeps the round_ract_white1
     * background.
     */
    CustomBoldTextView1 boyLabel,girlLabel,allLabel;

    public static FragmentFavourite newInstance() {
        FragmentFavourite fragment = new FragmentFavourite();
        return fragment;
    }

    private void setupToolbar() {
        // Sets a fixed title; textView must already be looked up, which onCreateView does before
        // calling this.
        textView.setText("Favorites");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_favourite, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        textView = rootView.findViewById(R.id.txt_title);
        boyLabel=rootView.findViewById(R.id.txtBoy);

        girlLabel=rootView.findViewById(R.id.txtGirl);
        allLabel=rootView.findViewById(R.id.txtAll);



        // Set the toolbar title
        setupToolbar();


        // Show the boy favourites by default
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentBoy fragment = new FragmentBoy();
        // commit schedules the replace rather than running it at once, so the boy list appears
        // after this view is returned.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();

        boyLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Clearing the other two backgrounds keeps a single label highlighted, whichever
                // tab was shown before.
                allLabel.setBackground(null);
                boyLabel.setBackgroundResource(R.drawable.round_ract_white1);
                girlLabel.setBackground(null);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentBoy fragment = new FragmentBoy();
                // A new instance on each tap, so the boy list reloads from the database even when
                // it is already showing.
                fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();

            }
        });

        girlLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                allLabel.setBackground(null);
                girlLabel.setBackgroundResource(R.drawable.round_ract_white1);
                boyLabel.setBackground(null);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentGirl fragment = new FragmentGirl();
                // Swapping in a new FragmentGirl starts its own database load for the "F"
                // favourites.
                fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();

            }
        });

        allLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                boyLabel.setBackground(null);
                allLabel.setBackgroundResource(R.drawable.round_ract_white1);
                girlLabel.setBackground(null);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentAll fragment = new FragmentAll();
                // FragmentAll queries without a gender filter argument, unlike the boy and girl
                // tabs.
                fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();

            }
        });

        return rootView;
    }

}
