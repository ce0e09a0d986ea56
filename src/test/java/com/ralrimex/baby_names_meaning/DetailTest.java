/*
 * Opens detail screens from Home's ranked boy and girl lists and checks their texts, the three
 * popularity rows, the heart rating written to the database, the share intent and the empty ad
 * container. rating reads the stored value back through a fresh DB.
 */
package com.ralrimex.baby_names_meaning;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrimex.baby_names_meaning.Model.DataBaseModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail screen, and its ad, which the ads stand-in never fills.
 */
public class DetailTest extends AppTest {

    /**
     * getAllNames matches by prefix and across genders, so the loop keeps the exact name and
     * gender; if nothing matches, the test fails.
     */
    static int rating(String name, String gender) {
        for (DataBaseModel row : db().getAllNames(name)) {
            if (row.getB_name().equals(name) && row.getB_gender().equals(gender)) {
                return row.getB_rating();
            }
        }
        throw new AssertionError(name + " is in the database");
    }

    @Test
    public void detailShowsTheNameItsYearsAndStoresTheRating() {
        // A count of 2 keeps the first-run tour from showing on these screens.
        launches(2);
        Activity detail = openTopName(launch(), R.id.boyNames, 0);
        assertEquals("Liam", text(detail, R.id.txtName));
        assertEquals("Irish Boy's Name", text(detail, R.id.txtOrigin));
        assertEquals("Strong-willed warrior", text(detail, R.id.txtMeaning));
        assertEquals("LEE-um", text(detail, R.id.txtPronunciation));

        RecyclerView years = detail.findViewById(R.id.rvPopularity);
        assertEquals(3, years.getAdapter().getItemCount());
        // Row 2 is the latest year, 2018, with Liam's 19550 births and rank "# 1", written with a
        // space after the sign.
        View latest = row(years, 2);
        assertEquals("2018", text(latest, R.id.txtYears));
        assertEquals("19550 births", text(latest, R.id.txtBirth));
        assertEquals("# 1", text(latest, R.id.txtRank));

        // Tapping the fourth heart stores 4 and fills the hearts up to it, so the fifth stays
        // empty.
        click(detail.findViewById(R.id.imgHeart4));
        assertEquals(4, rating("Liam", "M"));
        ImageView fourth = detail.findViewById(R.id.imgHeart4);
        ImageView fifth = detail.findViewById(R.id.imgHeart5);
        assertEquals(R.drawable.love, shadowOf(fourth.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.loveempty, shadowOf(fifth.getDrawable()).getCreatedFromResId());

        click(detail.findViewById(R.id.imgshare));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the name and the meaning on two lines.
        assertEquals("Name: Liam\nMeaning: Strong-willed warrior", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailShowsWithoutAnAd() {
        Activity detail = openTopName(launch(), R.id.girlNames, 0);
        assertEquals("Emma", text(detail, R.id.txtName));
        // The ad container has no children, and the screen still shows the name.
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.linearLayoutAdmob)).getChildCount());
    }
}
