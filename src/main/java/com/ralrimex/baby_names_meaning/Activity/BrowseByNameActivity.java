package com.ralrimex.baby_names_meaning.Activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ralrimex.baby_names_meaning.Fragment.FragmentNameAll;
import com.ralrimex.baby_names_meaning.Fragment.FragmentNameBoy;
import com.ralrimex.baby_names_meaning.Fragment.FragmentNameGirl;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * Every name from A to Z, all of them, the boys' or the girls'. All is shown at start.
 */
@EActivity(R.layout.fragment_favourite)
public class BrowseByNameActivity extends ChoiceActivity {

    @AfterViews
    public void init() {
        titleView.setText("Browse A-Z");
        choose(allLabel);
    }

    @Override
    Fragment fragmentFor(View label) {
        return label == boyLabel ? FragmentNameBoy.newInstance()
                : label == girlLabel ? FragmentNameGirl.newInstance() : FragmentNameAll.newInstance();
    }
}
