/*
 * Sets the twin-names title and shows the All list at start through ChoiceActivity.choose.
 * fragmentFor maps the Boy and Girl labels to their twin fragments and any other label to the list
 * of every pair.
 */
package com.ralrimex.baby_names_meaning.Activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ralrimex.baby_names_meaning.Fragment.FragmentTwinsAll;
import com.ralrimex.baby_names_meaning.Fragment.FragmentTwinsBoy;
import com.ralrimex.baby_names_meaning.Fragment.FragmentTwinsGirl;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * Twin name pairs: every pair, the boys' or the girls'. All is shown at start.
 */
@EActivity(R.layout.fragment_favourite)
public class TwinsActivity extends ChoiceActivity {

    @AfterViews
    public void init() {
        titleView.setText("Twin Names");
        // choose uses the injected labels, so this call must stay inside the @AfterViews method.
        choose(allLabel);
    }

    @Override
    Fragment fragmentFor(View label) {
        return label == boyLabel ? FragmentTwinsBoy.newInstance()
                : label == girlLabel ? FragmentTwinsGirl.newInstance() : FragmentTwinsAll.newInstance();
    }
}
