/*
 * Shows the agreement layout and sets the shared title view to a fixed heading once the views are
 * bound.
 */
package com.ralrimex.baby_names_meaning.Activity;

import android.support.v7.app.AppCompatActivity;

import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * The user agreement, from the string resource agreement.
 */
@EActivity(R.layout.activity_agreement)
public class AgreementActivity extends AppCompatActivity {

    @ViewById(R.id.txt_title)
    CustomBoldTextView titleView;

    @AfterViews
    public void init() {
        titleView.setText("User Agreement");
    }
}
