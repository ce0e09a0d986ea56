/*
 * Drives the dashboard activity under Robolectric to check its search, favourites and settings
 * tabs. Each test launches the dashboard and taps a tab or view. It then checks the visible views,
 * the intents the activity starts, dialogs, toasts and the clipboard. Searches run as AsyncTasks,
 * so the search test calls idle after each text change before reading the list. The favourites
 * test rates names in the database before launch so the tab has rows, and the settings tests use
 * chosen to unwrap chooser intents and change the shadow package manager to choose between app and
 * web intents.
 */
package com.ralrimex.baby_names_meaning;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrimex.baby_names_meaning.Activity.AgreementActivity_;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Fragment.FragmentHome;
import com.ralrimex.baby_names_meaning.Fragment.FragmentSearch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search, favourites and settings, from the dashboard.
 */
public class TabsTest extends AppTest {

    @Test
    public void searchFromHomeListsNamesThatStartWithTheText() {
        launches(2);
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.linearSearchRalriMex));
        assertTrue(DashboardTest.shown(dashboard) instanceof FragmentSearch);

        EditText search = dashboard.findViewById(R.id.edtSearch);
        RecyclerView results = dashboard.findViewById(R.id.rvSearch);
        search.setText("eli");
        idle();
        assertEquals(View.VISIBLE, results.getVisibility());
        // Typing "eli" makes the list visible with two matching names, Elijah in the first row.
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Elijah", text(row(results, 0), R.id.txtSearchName));
        // Tapping the second row opens the detail screen for that name, here Elizabeth with her
        // origin line.
        click(row(results, 1));
        Activity detail = next(dashboard);
        assertEquals("Elizabeth", text(detail, R.id.txtName));
        assertEquals("Hebrew Girl's Name", text(detail, R.id.txtOrigin));

        // Two more letters typed before either search has run: each search fills and shows its own list.
        List<Runnable> searches = new ArrayList<>();
        // overrideExecutor keeps each task in the list instead of running it, so the "el" and
        // "eli" searches are both pending at once. They are run in the order they were queued, so
        // the "eli" search finishes last, and idle then lets their results reach the list, which
        // ends with two rows.
        ShadowPausedAsyncTask.overrideExecutor(searches::add);
        search.setText("el");
        search.setText("eli");
        searches.forEach(Runnable::run);
        idle();
        assertEquals(2, results.getAdapter().getItemCount());

        // Clearing the field hides the list with GONE rather than leaving an empty list on screen.
        search.setText("");
        idle();
        assertEquals(View.GONE, results.getVisibility());

        // Back from the search screen returns to the home fragment on the same dashboard.
        dashboard.onBackPressed();
        idle();
        assertTrue(DashboardTest.shown(dashboard) instanceof FragmentHome);
    }

    @Test
    public void favouritesListRatedNamesAndLongPressDeletesOne() {
        // Three names get ratings before launch; the 5 given to Liam matches the fifth heart
        // checked below.
        DB db = db();
        db.updateRecord(45, 2);   // Noah
        db.updateRecord(57, 5);   // Liam
        db.updateRecord(52, 3);   // Hannah
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.tab_favourite));
        RecyclerView favourites = dashboard.findViewById(R.id.rvfav);
        // The tab opens with two rows although three names are rated, so it does not start on the
        // All filter, and Liam, rated 5, comes ahead of Noah, rated 2.
        assertEquals(2, favourites.getAdapter().getItemCount());
        View liam = row(favourites, 0);
        assertEquals("Liam", text(liam, R.id.txtName));
        // With Liam at 5, the fifth heart shows the love drawable.
        assertEquals(R.drawable.love, shadowOf(((ImageView) liam.findViewById(R.id.imgHeart5)).getDrawable()).getCreatedFromResId());

        click(liam);
        assertEquals("Liam", text(next(dashboard), R.id.txtName));

        assertTrue("the long press is consumed, so no tap follows it", liam.performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming with the dialog's positive button drops Liam's rating to 0 and leaves one
        // row.
        idle();
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals(0, DetailTest.rating("Liam", "M"));

        click(dashboard.findViewById(R.id.txtGirl));
        View hannah = row((RecyclerView) dashboard.findViewById(R.id.rvfav), 0);
        assertEquals("Hannah", text(hannah, R.id.txtName));
        assertTrue(hannah.performLongClick());
        // Dismissing the dialog without confirming keeps Hannah, so the All filter still lists two
        // rows, Noah and Hannah.
        ShadowDialog.getLatestDialog().dismiss();
        click(dashboard.findViewById(R.id.txtAll));
        assertEquals(2, ((RecyclerView) dashboard.findViewById(R.id.rvfav)).getAdapter().getItemCount());

        // After updateRecord1 on Noah's record the boys filter has no rows, so the empty view
        // replaces the list.
        db.updateRecord1(45);
        click(dashboard.findViewById(R.id.txtBoy));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.rvfav).getVisibility());
    }

    /**
     * Asserts the started intent is a chooser and returns the intent it wraps in EXTRA_INTENT, for
     * the taps below whose email or share intent goes through a chooser.
     */
    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void settingsShowTheVersionAndOpenLinksSharesAndTheAgreement() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.tab_setting));
        assertEquals("1.0", text(dashboard, R.id.version));

        // Each tap starts one activity and getNextStartedActivity takes them in order, so each
        // check reads the intent from the tap just before it.
        click(dashboard.findViewById(R.id.txtCompany));
        assertEquals("http://developer.example", shadowOf(dashboard).getNextStartedActivity().getDataString());
        click(dashboard.findViewById(R.id.txtRateUs));
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrimex.baby_names_meaning",
                shadowOf(dashboard).getNextStartedActivity().getDataString());
        click(dashboard.findViewById(R.id.txtEmail));
        assertEquals("mailto:", chosen(shadowOf(dashboard).getNextStartedActivity()).getDataString());
        click(dashboard.findViewById(R.id.txtMsg));
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("Download this free app"));
        click(dashboard.findViewById(R.id.txtWriteUs));
        Intent feedback = chosen(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("mailto:feedback@developer.example", feedback.getDataString());
        assertEquals("Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        // This entry shares plain text through a chooser and also copies the share message to the
        // clipboard, then shows a toast asking the user to paste it.
        click(dashboard.findViewById(R.id.txtFB));
        assertEquals("text/plain", chosen(shadowOf(dashboard).getNextStartedActivity()).getType());
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Download this free app and find the best name for your baby.\n", clipboard.getText().toString());
        assertEquals("Paste it here.", ShadowToast.getTextOfLatestToast());

        // The agreement entry opens AgreementActivity_, whose title text contains "Agreement".
        click(dashboard.findViewById(R.id.txtAgreement));
        Activity agreement = next(dashboard);
        assertTrue(agreement instanceof AgreementActivity_);
        assertTrue(text(agreement, R.id.txt_title).contains("Agreement"));
    }

    @Test
    public void moreAppsAndTwitterFallBackToTheWeb() {
        Activity dashboard = launch();
        click(dashboard.findViewById(R.id.tab_setting));
        // Only the web store search URL resolves, and checkActivities(true) makes starting an
        // intent that resolves to nothing throw, so the intent that does get started must be that
        // URL.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=Example%20Developer")), new ResolveInfo());
        shadowOf((Application) context()).checkActivities(true);
        click(dashboard.findViewById(R.id.txtMore));
        assertEquals("http://play.google.com/store/search?q=Example%20Developer", shadowOf(dashboard).getNextStartedActivity().getDataString());
        // Turned off again so the Twitter taps below can start their intents without a resolving
        // activity.
        shadowOf((Application) context()).checkActivities(false);

        // With no Twitter app installed, the tap opens a twitter.com web link carrying the share
        // text as the status.
        click(dashboard.findViewById(R.id.txtTwitter));
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getDataString().startsWith("http://twitter.com/?status=Download"));
        // Once a package named com.twitter.android is installed, the same tap sends ACTION_SEND
        // addressed to that package.
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(context().getPackageManager()).installPackage(twitter);
        click(dashboard.findViewById(R.id.txtTwitter));
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.twitter.android", share.getPackage());
    }
}
