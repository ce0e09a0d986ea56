/*
 * Drives DashboardActivity_ from the launcher: the Home fragment and title, four tabs that swap
 * the fragment in contentContainer, Back moving the task behind instead of finishing, and a
 * showcase tour that runs on the first launch only. shown reads the current fragment, and tourStep
 * finds a showcase view on top of the window.
 */
package com.ralrimex.baby_names_meaning;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.baby_names_meaning.Activity.DashboardActivity_;
import com.ralrimex.baby_names_meaning.Activity.DetailActivity_;
import com.ralrimex.baby_names_meaning.Fragment.FragmentFavourite;
import com.ralrimex.baby_names_meaning.Fragment.FragmentHome;
import com.ralrimex.baby_names_meaning.Fragment.FragmentSearch;
import com.ralrimex.baby_names_meaning.Fragment.FragmentSetting;

import org.junit.Test;

import me.toptas.fancyshowcase.FancyShowCaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the tabs and the first-run tour.
 */
public class DashboardTest extends AppTest {

    /**
     * Gives whatever fragment the last transaction put in contentContainer, or null when there is
     * none.
     */
    static Fragment shown(Activity dashboard) {
        return ((AppCompatActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    @Test
    public void startShowsHomeAndBackSendsTheTaskToTheBackground() {
        Activity dashboard = launch();
        assertTrue(dashboard instanceof DashboardActivity_);
        assertTrue(shown(dashboard) instanceof FragmentHome);
        assertEquals("Home", text(dashboard, R.id.txt_title));
        // The navigation's first child holds the tab views, and there are four of them.
        assertEquals(4, ((ViewGroup) ((ViewGroup) dashboard.findViewById(R.id.navigation)).getChildAt(0)).getChildCount());

        // Back moves the task behind without finishing the activity, so the dashboard stays alive.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        assertTrue(shadowOf(dashboard).isTaskMovedToBack());
    }

    @Test
    public void tabsReplaceTheContent() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.tab_search));
        assertTrue(shown(dashboard) instanceof FragmentSearch);
        click(dashboard.findViewById(R.id.tab_favourite));
        assertTrue(shown(dashboard) instanceof FragmentFavourite);
        click(dashboard.findViewById(R.id.tab_setting));
        assertTrue(shown(dashboard) instanceof FragmentSetting);
        click(dashboard.findViewById(R.id.tab_home));
        assertTrue(shown(dashboard) instanceof FragmentHome);
    }

    /**
     * A tour step counts as shown only when it is the decor view's last child; otherwise this
     * gives null, so assertNull means no step is up.
     */
    static FancyShowCaseView tourStep(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof FancyShowCaseView ? (FancyShowCaseView) last : null;
    }

    @Test
    public void firstLaunchPlaysTheTourStepByStep() {
        // Before any launch the stored count is already 1, the value of a first run;
        // laterLaunchesPlayNoTour sets 2 instead.
        assertEquals(1, context().getSharedPreferences("launch", 0).getInt("numRun", 0));
        Activity dashboard = launch();
        // Five steps, and each click must detach its step before the next one is looked up.
        for (int step = 1; step <= 5; step++) {
            FancyShowCaseView shown = tourStep(dashboard);
            assertNotNull("tour step " + step, shown);
            click(shown);
            assertFalse(shown.isAttachedToWindow());
        }
        // After the fifth step nothing is left on top.
        assertNull(tourStep(dashboard));

        // On a first run the detail screen shows a tour of its own.
        Activity detail = openTopName(dashboard, R.id.boyNames, 0);
        assertTrue(detail instanceof DetailActivity_);
        assertNotNull(tourStep(detail));
    }

    @Test
    public void laterLaunchesPlayNoTour() {
        // A count of 2 makes this a repeat launch, so neither screen shows a tour.
        launches(2);
        Activity dashboard = launch();
        assertNull(tourStep(dashboard));
        assertNull(tourStep(openTopName(dashboard, R.id.boyNames, 0)));
    }
}
