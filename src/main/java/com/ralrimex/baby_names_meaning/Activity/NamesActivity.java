package com.ralrimex.baby_names_meaning.Activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralrimex.baby_names_meaning.Adepter.OriginAdapter;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One gender's names ranked by popularity. The tag (1 boys, 2 girls) is kept in "backTags"/"val",
 * where the rows read it and hand it to the detail screen, whose Back reopens this list: the
 * manifest keeps no history of it, so the list is not also left behind the detail.
 */
@EActivity(R.layout.activity_names)
public class NamesActivity extends AppCompatActivity {

    @ViewById(R.id.txt_title)
    CustomBoldTextView titleView;
    @ViewById(R.id.rvNames)
    RecyclerView namesList;
    @Extra("tag")
    int tag;
    @Extra("gender")
    String gender;

    @AfterViews
    public void init() {
        getSharedPreferences("backTags", Context.MODE_PRIVATE).edit().putInt("val", tag).apply();
        titleView.setText(gender.equals("M") ? "Top Boy Names" : "Top Girl Names");
        DB dataBaseHelper = new DB(this);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        namesList.setLayoutManager(new LinearLayoutManager(this));
        namesList.setAdapter(new OriginAdapter(this, new ArrayList<Object>(dataBaseHelper.getTopNames(gender))));
    }
}
