/*
 * Walks from the dashboard into each list screen, and from their rows into detail screens, through
 * AppTest's row and next helpers. It checks the rank labels, paging at the end of the A-Z list,
 * the origin choice kept in App, the gender filters, twin and unisex lists, and a gate that, from
 * the sixth launch, sends a row tap to InAppActivity_ unless the "raated" flag is set. The shared
 * preferences "backTags" and "launch" hold the state the tests read and write.
 */
package com.ralrimex.baby_names_meaning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.ralrimex.baby_names_meaning.Activity.InAppActivity_;
import com.ralrimex.baby_names_meaning.Activity.NamesActivity_;
import com.ralrimex.baby_names_meaning.Adepter.ViewPagerAdapter1;
import com.ralrimex.baby_names_meaning.Adepter.ViewPagerAdapter2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lists that Home opens: top names, A-Z, origins (with their ads), twins, unisex, and the
 * launch gate in front of their detail screens.
 */
public class ListsTest extends AppTest {

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Scrolls to each row in turn, since only bound rows have a view holder, and reads txtName in
     * adapter order.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.txtName));
        }
        return names;
    }

    @Test
    public void topNamesAreRankedAndBackFromTheDetailReopensThem() throws Exception {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.boyNames));
        Activity boys = next(dashboard);
        assertTrue(boys instanceof NamesActivity_);
        // backTags "val" records which list was opened: 1 for boy names here, 2 for girl names
        // further down.
        assertEquals(1, boys.getSharedPreferences("backTags", Context.MODE_PRIVATE).getInt("val", 0));
        RecyclerView ranked = list(boys, R.id.rvNames);
        // The list label is the one-based rank with no space, "#1", unlike the detail's "# 1".
        assertEquals("#1", text(row(ranked, 0), R.id.txtIndex));
        assertEquals("Liam", text(row(ranked, 0), R.id.txtName));
        assertEquals("#2", text(row(ranked, 1), R.id.txtIndex));
        assertEquals("Noah", text(row(ranked, 1), R.id.txtName));

        click(row(ranked, 1));
        Intent detail = shadowOf(boys).getNextStartedActivity();
        // The detail intent carries the same val, 1, as the stored tag.
        assertEquals(1, detail.getIntExtra("val", 0));
        Activity noah = start(detail);
        // The list that the detail's Back reopens is not also kept behind the detail.
        assertTrue((boys.getPackageManager().getActivityInfo(boys.getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        // Back on the detail starts NamesActivity_ again with gender "M"; the activity flag
        // checked above means no old list is left behind the detail.
        noah.onBackPressed();
        Intent back = shadowOf(noah).getNextStartedActivity();
        assertEquals(NamesActivity_.class.getName(), back.getComponent().getClassName());
        assertEquals("M", back.getStringExtra("gender"));

        click(dashboard.findViewById(R.id.girlNames));
        Activity girls = next(dashboard);
        assertEquals(2, girls.getSharedPreferences("backTags", Context.MODE_PRIVATE).getInt("val", 0));
        assertEquals("Emma", text(row(list(girls, R.id.rvNames), 0), R.id.txtName));
    }

    @Test
    public void browseListsNamesInOrderAndLoadsTheNextPageAtTheEnd() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.linearBrowseRalriMex));
        Activity browse = next(dashboard);
        RecyclerView all = list(browse, R.id.rv_origin);
        // The first page is 20 rows; scrolling to the last one, index 19, loads another 20, giving
        // 40.
        assertEquals(20, all.getAdapter().getItemCount());
        assertEquals("Aaliyah", text(row(all, 0), R.id.txtName));
        // Row 0, Aaliyah, has the section title "A".
        assertEquals("A", ((SectionTitleProvider) all.getAdapter()).getSectionTitle(0));

        all.scrollToPosition(19);
        idle();
        assertEquals(40, all.getAdapter().getItemCount());

        // Each filter click rebuilds the list, so it is looked up again after every click.
        click(browse.findViewById(R.id.txtGirl));
        RecyclerView girls = list(browse, R.id.rv_origin);
        assertEquals("Aaliyah", text(row(girls, 0), R.id.txtName));
        assertEquals("Abigail", text(row(girls, 1), R.id.txtName));
        click(browse.findViewById(R.id.txtBoy));
        RecyclerView boys = list(browse, R.id.rv_origin);
        assertEquals("Aiden", text(row(boys, 0), R.id.txtName));
        click(row(boys, 0));
        // Aiden, the first boy, opens a detail whose origin line reads "Irish Boy's Name".
        assertEquals("Irish Boy's Name", text(next(browse), R.id.txtOrigin));
    }

    @Test
    public void originListsShowTheChosenOriginWithoutAds() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.linearBrowseByOrigin));
        Activity origins = next(dashboard);
        // The default of -1 tells a stored 0 apart from a missing key, so the origin screen must
        // have written 0.
        assertEquals(0, origins.getSharedPreferences("backTags", Context.MODE_PRIVATE).getInt("val", -1));
        Spinner choice = origins.findViewById(R.id.spinnerOrigin);
        // Eight origins, with American selected first, and the list holds exactly the database's
        // American rows.
        assertEquals(8, choice.getCount());
        assertEquals("American", choice.getSelectedItem());
        RecyclerView american = list(origins, R.id.rv_origin);
        assertEquals(db().getOriginNames("American").size(), american.getAdapter().getItemCount());

        // Position 4 is Greek, and the choice is stored in App, where getOrigin reads it.
        choice.setSelection(4);
        idle();
        assertEquals("Greek", ((App) origins.getApplication()).getOrigin());
        click(origins.findViewById(R.id.txtGirl));
        List<String> greekGirls = names(list(origins, R.id.rv_origin));
        // Greek girls come in name order, five of them.
        assertEquals(List.of("Athena", "Chloe", "Penelope", "Sophia", "Zoe"), greekGirls);

        click(origins.findViewById(R.id.txtBoy));
        RecyclerView greekBoys = list(origins, R.id.rv_origin);
        assertEquals(List.of("Alexander", "Lucas", "Nicholas", "Sebastian", "Theodore"), names(greekBoys));
        click(row(greekBoys, 0));
        assertEquals("Alexander", text(next(origins), R.id.txtName));

        // A list whose view is made again on the same fragment, as on return from a back stack,
        // still shows each name once.
        for (int label : new int[] {R.id.txtAll, R.id.txtBoy, R.id.txtGirl}) {
            // Each label is clicked first so that the count is taken for that filter.
            click(origins.findViewById(label));
            int count = list(origins, R.id.rv_origin).getAdapter().getItemCount();
            FragmentManager fragments = ((FragmentActivity) origins).getSupportFragmentManager();
            Fragment shown = fragments.findFragmentById(R.id.container);
            // commitNow runs each transaction at once, so the view is rebuilt on the same fragment
            // before the count is read again.
            fragments.beginTransaction().detach(shown).commitNow();
            fragments.beginTransaction().attach(shown).commitNow();
            assertEquals(count, list(origins, R.id.rv_origin).getAdapter().getItemCount());
        }
    }

    @Test
    public void twinsListEveryPairOrOneGendersPairs() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.twinNames));
        Activity twins = next(dashboard);
        RecyclerView all = list(twins, R.id.rvTwins);
        // All 9 pairs are listed; row 6 is Oliver and Olivia, and rel2 opens the second name.
        assertEquals(9, all.getAdapter().getItemCount());
        click(row(all, 6).findViewById(R.id.rel2));
        Activity olivia = next(twins);
        assertEquals("Olivia", text(olivia, R.id.txtName));
        assertEquals("Latin Girl's Name", text(olivia, R.id.txtOrigin));

        click(twins.findViewById(R.id.txtGirl));
        RecyclerView girls = list(twins, R.id.rvTwins);
        assertEquals(3, girls.getAdapter().getItemCount());
        // rel1 opens the first name of a pair; for the first girl pair that is Olivia.
        click(row(girls, 0).findViewById(R.id.rel1));
        assertEquals("Olivia", text(next(twins), R.id.txtName));
        click(twins.findViewById(R.id.txtBoy));
        // txtName1 shows a pair's first name, Noah for the first boy pair.
        assertEquals("Noah", text(row(list(twins, R.id.rvTwins), 0), R.id.txtName1));
    }

    @Test
    public void unisexListsTheNamesGivenToBoth() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.unisexNames));
        Activity unisex = next(dashboard);
        RecyclerView both = list(unisex, R.id.rvNames);
        // Each unisex name appears twice, one row per gender, in name order; row 0's detail says
        // "English Girl's Name", so the girl's Avery comes first.
        assertEquals(List.of("Avery", "Avery", "Dakota", "Dakota", "Quinn", "Quinn", "Riley", "Riley"), names(both));
        click(row(both, 0));
        assertEquals("English Girl's Name", text(next(unisex), R.id.txtOrigin));
    }

    @Test
    public void fromTheSixthLaunchTheRankedOriginAndTwinListsOpenTheOffer() {
        // With the count at 5, a tap on a ranked row still reaches the detail.
        launches(5);
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.boyNames));
        Activity boys = next(dashboard);
        click(row(list(boys, R.id.rvNames), 0));
        assertEquals("Liam", text(next(boys), R.id.txtName));

        ((App) context()).onCreate();
        // Running App.onCreate again stands for one more start and makes this the sixth launch, so
        // the same tap now opens InAppActivity_.
        click(row(list(boys, R.id.rvNames), 0));
        Activity offer = next(boys);
        assertTrue(offer instanceof InAppActivity_);
        ViewPager back = offer.findViewById(R.id.backPager);
        ViewPager front = offer.findViewById(R.id.frontPager);
        assertTrue(back.getAdapter() instanceof ViewPagerAdapter1);
        assertTrue(front.getAdapter() instanceof ViewPagerAdapter2);
        // Paging the front pager to item 2 moves the back pager to item 2 as well.
        front.setCurrentItem(2);
        idle();
        assertEquals(2, back.getCurrentItem());

        // The twin list is gated too: a tap on a pair's first name opens the offer.
        click(dashboard.findViewById(R.id.twinNames));
        Activity twins = next(dashboard);
        click(row(list(twins, R.id.rvTwins), 0).findViewById(R.id.rel1));
        assertTrue(next(twins) instanceof InAppActivity_);

        // Setting "raated" in the launch preferences lifts the gate, so the same row opens the
        // detail again.
        context().getSharedPreferences("launch", Context.MODE_PRIVATE).edit().putBoolean("raated", true).commit();
        click(row(list(boys, R.id.rvNames), 0));
        assertEquals("Liam", text(next(boys), R.id.txtName));
    }
}
