/*
 * Builds the home screen: it inflates the layout, finds the title, the four name cards and the
 * three browse and search rows, and wires each one to a destination. The origin row, the browse
 * row, the twins card and the unisex card each start an activity. The boy and girl cards start the
 * same names activity with different extras. The search row swaps a search fragment into the host
 * activity's content container. When the stored launch counter equals 1, a five-step guided tour
 * highlights several of these views one after another.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrimex.baby_names_meaning.Activity.BrowseByNameActivity_;
import com.ralrimex.baby_names_meaning.Activity.NamesActivity_;
import com.ralrimex.baby_names_meaning.Activity.OriginActivity_;
import com.ralrimex.baby_names_meaning.Activity.TwinsActivity_;
import com.ralrimex.baby_names_meaning.Activity.UnisexActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomTextView;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.R;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class FragmentHome extends BaseFragment{
    private Toolbar toolbar;
    private CustomBoldTextView textView;
    private CardView boyNames,girlNames,twinNames,unisexNames;
    private  CustomTextView top;
    private View rootView;
    private LinearLayout linearBrowseRalriMex,linearBrowseByOrigin,linearSearchRalriMex;
    /**
     * Holds the tour queue. It is assigned only inside the count == 1 branch of onCreateView, so
     * on any other run it stays null.
     */
    private FancyShowCaseQueue fancyShowCaseQueue;
    private DB dataBaseHelper;


    /**
     * Creates the fragment with no arguments; all view setup happens in onCreateView.
     */
    public static FragmentHome newInstance() {
        FragmentHome fragment = new FragmentHome();
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        textView = rootView.findViewById(R.id.txt_title);
        boyNames = rootView.findViewById(R.id.boyNames);
        girlNames = rootView.findViewById(R.id.girlNames);
        twinNames = rootView.findViewById(R.id.twinNames);
        unisexNames = rootView.findViewById(R.id.unisexNames);
        top = rootView.findViewById(R.id.top);
        linearBrowseRalriMex =  rootView.findViewById(R.id.linearBrowseRalriMex);
        linearBrowseByOrigin = rootView.findViewById(R.id.linearBrowseByOrigin);
        linearSearchRalriMex = rootView.findViewById(R.id.linearSearchRalriMex);
        textView.setText("Home");
        // The "numRun" counter below is read from this file.
        SharedPreferences settings = getActivity().getSharedPreferences("launch", Context.MODE_PRIVATE);
       linearSearchRalriMex.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               FragmentSearch fragmentSearch = new FragmentSearch();
               // Replaces whatever fragment currently fills contentContainer with a new search
               // fragment each time the row is tapped.
               FragmentTransaction transaction = getFragmentManager().beginTransaction();
               transaction.replace(R.id.contentContainer, fragmentSearch);
               // The back stack entry lets the Back key pop the search fragment and bring this
               // screen back.
               transaction.addToBackStack(null);
               transaction.commit();

           }
       });
        // getInt returns 0 when no counter is stored. The tour therefore runs only when the stored
        // value is exactly 1, and never for 0, 2 or anything higher.
        int count = settings.getInt("numRun", 0);
        if (count ==1) {
            // Each step spotlights one view with a rounded rectangle of radius 90. focusOn uses
            // the views found above, so the tour has to be built after the findViewById calls.
            FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                    .title("First Queue Item")
                    .focusOn(linearBrowseByOrigin)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(90)
                    .title("Search the name according to the origin")
                    .build();

            final FancyShowCaseView fancyShowCaseView2 = new FancyShowCaseView.Builder(getActivity())
                    .title("First Queue Item")
                    .focusOn(linearSearchRalriMex)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(90)
                    .title("You can search baby names alphabetically")
                    .build();

            final FancyShowCaseView fancyShowCaseView3 = new FancyShowCaseView.Builder(getActivity())
                    .title("First Queue Item")
                    .focusOn(boyNames)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(90)
                    .title("Search the top 1000 baby boy name easily")
                    .build();

            FancyShowCaseView fancyShowCaseView4 = new FancyShowCaseView.Builder(getActivity())
                    .title("First Queue Item")
                    .focusOn(twinNames)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(90)
                    .title("You can see the list of twins name")
                    .build();
            FancyShowCaseView fancyShowCaseView5 = new FancyShowCaseView.Builder(getActivity())
                    .title("First Queue Item")
                    .focusOn(unisexNames)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(90)
                    .title("Search the list for Unisex names.")
                    .build();
            // The steps appear in the order they are added: origin row, search row, boy card,
            // twins card, unisex card. The girl card and the browse row get no step.
            fancyShowCaseQueue = new FancyShowCaseQueue()
                    .add(fancyShowCaseView)
                    .add(fancyShowCaseView2)
                    .add(fancyShowCaseView3)
                    .add(fancyShowCaseView4)
                    .add(fancyShowCaseView5);
            // Shows the first step; the queue moves on to the next step as each one is dismissed.
            fancyShowCaseQueue.show();
        }

        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("", "onClick: ");
                // Hides whichever step the queue is showing at the moment.
                fancyShowCaseQueue.getCurrent().hide();

            }
        };


        linearBrowseByOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The origin row starts its activity without any extras.
                Intent intent = new Intent(getActivity(), OriginActivity_.class);
                startActivity(intent);

            }
        });
    linearBrowseRalriMex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(getActivity(), BrowseByNameActivity_.class);
                startActivity(intent);

            }
        });
// The boy and girl cards open the same names activity and differ only in their extras: tag 1 with
// gender "M" here, and tag 2 with gender "F" below.
boyNames.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(),NamesActivity_.class);
        intent.putExtra("tag", 1);
        intent.putExtra("gender", "M");
        startActivity(intent);

    }
});
girlNames.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(),NamesActivity_.class);
        intent.putExtra("tag", 2);
        intent.putExtra("gender", "F");
        startActivity(intent);
    }
});

        twinNames.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // The twins card, and the unisex card below it, start their activities without extras.
        Intent intent = new Intent(getActivity(), TwinsActivity_.class);

        startActivity(intent);

    }
});

        unisexNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UnisexActivity_.class);
                startActivity(intent);

            }
        });
        return rootView;
    }
}
