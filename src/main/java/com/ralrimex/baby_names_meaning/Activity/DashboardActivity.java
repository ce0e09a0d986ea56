/*
 * Hosts a bottom-navigation dashboard that swaps a newly created fragment into one content
 * container each time a tab is chosen. After the views are injected, init turns off the
 * navigation's shift mode, wires the tab listener, and puts Home in the container as the first
 * screen. Tab switches are never added to the back stack, so Back only pops entries that other
 * code pushed and otherwise backgrounds the task.
 */
package com.ralrimex.baby_names_meaning.Activity;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ralrimex.baby_names_meaning.Fragment.BaseFragment;
import com.ralrimex.baby_names_meaning.Fragment.FragmentFavourite;
import com.ralrimex.baby_names_meaning.Fragment.FragmentHome;
import com.ralrimex.baby_names_meaning.Fragment.FragmentSearch;
import com.ralrimex.baby_names_meaning.Fragment.FragmentSetting;
import com.ralrimex.baby_names_meaning.Halper.BottomNavigationViewHelper;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_dashboard)
public class DashboardActivity extends AppCompatActivity {


    /**
     * Injected after the layout is inflated, so it can only be used from init onward, not in field
     * initialisers or before view binding.
     */
    @ViewById(R.id.navigation)
    BottomNavigationView navigationView;

    @Override
    public void onBackPressed() {
        // Back first returns from a screen that Home put in place (search, on the back stack).
        // With nothing to return to, it sends the whole task to the background instead of
        // finishing, so the dashboard and its current tab survive.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @AfterViews
    public void init() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        BottomNavigationViewHelper.disableShiftMode(navigationView);
        // Each selection builds a new fragment instance, so a tab's fragment state is not kept
        // when the user leaves the tab and comes back.
        navigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        BaseFragment baseFragment = null;
                        switch (item.getItemId()) {
                            case R.id.tab_home:
                                baseFragment = FragmentHome.newInstance();
                                break;
                            case R.id.tab_search:
                                baseFragment = FragmentSearch.newInstance();
                                break;
                            case R.id.tab_setting:
                                baseFragment = FragmentSetting.newInstance();
                                break;
                            case R.id.tab_favourite:
                                baseFragment = FragmentFavourite.newInstance();
                                break;
                        }

                        // Replace without addToBackStack, so tab changes are not undone by Back;
                        // returning true lets the navigation view mark the tapped item as
                        // selected.
                        fragmentManager.beginTransaction().replace(R.id.contentContainer, baseFragment).commit();
                        return true;
                    }
                });

        // Runs every time the views are bound, including after the activity is recreated, so the
        // container starts on Home whichever tab was last shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentContainer, FragmentHome.newInstance());
        transaction.commit();

    }
}
