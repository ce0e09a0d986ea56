/*
 * Holds the title and the three labels that its subclasses share, and each subclass supplies
 * fragmentFor. The choose method is called either on a label tap or directly by a subclass. It
 * clears the backgrounds, highlights the given label, records it in chosenLabel and swaps in that
 * subclass's fragment.
 */
package com.ralrimex.baby_names_meaning.Activity;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView1;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * The All / Boy / Girl choice of the favourites screen: the tapped label alone looks selected and
 * its list replaces the one in R.id.container.
 */
@EActivity
public abstract class ChoiceActivity extends AppCompatActivity {

    @ViewById(R.id.txt_title)
    CustomBoldTextView titleView;
    @ViewById(R.id.txtAll)
    CustomBoldTextView1 allLabel;
    @ViewById(R.id.txtBoy)
    CustomBoldTextView1 boyLabel;
    @ViewById(R.id.txtGirl)
    CustomBoldTextView1 girlLabel;
    /**
     * This is null until choose first runs. OriginActivity reads it to keep the current label when
     * the origin changes.
     */
    View chosenLabel;

    /**
     * Returns a new fragment for the label passed to choose. The subclasses shown treat any label
     * other than boy or girl as All.
     */
    abstract Fragment fragmentFor(View label);

    @Click({R.id.txtAll, R.id.txtBoy, R.id.txtGirl})
    public void choose(View label) {
        // All three backgrounds are cleared before one is set, so only the passed label ends up
        // highlighted.
        allLabel.setBackground(null);
        boyLabel.setBackground(null);
        girlLabel.setBackground(null);
        label.setBackgroundResource(R.drawable.round_ract_white1);
        chosenLabel = label;
        // replace removes whatever fragment is already in the container, so repeated choices do
        // not stack lists.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentFor(label)).commit();
    }
}
