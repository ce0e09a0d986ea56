package com.ralrimex.baby_names_meaning.Activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ralrimex.baby_names_meaning.App;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Fragment.FragmentOriginAll;
import com.ralrimex.baby_names_meaning.Fragment.FragmentOriginBoy;
import com.ralrimex.baby_names_meaning.Fragment.FragmentOriginGirl;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;

import java.io.IOException;
import java.util.List;

/**
 * Names by origin: the origin chosen from those in the database goes to App, where the origin
 * lists read it, and the All, Boy or Girl list of it is shown (All at start). Its tag (0) goes to
 * "backTags"/"val", so Back from a detail that its rows open just closes the detail.
 */
@EActivity(R.layout.activity_origin)
public class OriginActivity extends ChoiceActivity {

    @ViewById(R.id.spinnerOrigin)
    Spinner originSpinner;

    @AfterViews
    public void init() {
        getSharedPreferences("backTags", Context.MODE_PRIVATE).edit().putInt("val", 0).apply();
        titleView.setText("Browse by Origin");
        DB dataBaseHelper = new DB(this);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<String> origins = dataBaseHelper.getOrigins();
        originSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, origins));
        String origin = ((App) getApplication()).getOrigin();
        originSpinner.setSelection(Math.max(0, origins.indexOf(origin == null ? "American" : origin)));
    }

    @ItemSelect(R.id.spinnerOrigin)
    public void originSelected(boolean selected, String origin) {
        ((App) getApplication()).setOrigin(origin);
        choose(chosenLabel == null ? allLabel : chosenLabel);
    }

    @Override
    Fragment fragmentFor(View label) {
        return label == boyLabel ? FragmentOriginBoy.newInstance()
                : label == girlLabel ? FragmentOriginGirl.newInstance() : FragmentOriginAll.newInstance();
    }
}
