package com.ralrimex.baby_names_meaning.Activity;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ralrimex.baby_names_meaning.Adepter.ViewPagerAdapter1;
import com.ralrimex.baby_names_meaning.Adepter.ViewPagerAdapter2;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.PageSelected;
import org.androidannotations.annotations.ViewById;

/**
 * The premium offer that the launch gate opens: the back layers turn with the front layers and
 * their captions above them. Nothing here unlocks the gate.
 */
@EActivity(R.layout.activity_in_app)
public class InAppActivity extends AppCompatActivity {

    @ViewById(R.id.backPager)
    ViewPager backPager;
    @ViewById(R.id.frontPager)
    ViewPager frontPager;

    @AfterViews
    public void init() {
        backPager.setAdapter(new ViewPagerAdapter1(this));
        frontPager.setAdapter(new ViewPagerAdapter2(this));
    }

    @PageSelected(R.id.frontPager)
    public void frontPageSelected(int position) {
        backPager.setCurrentItem(position);
    }
}
