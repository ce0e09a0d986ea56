package com.ralrimex.baby_names_meaning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralrimex.baby_names_meaning.Database.DB;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would: from the launcher activity that the manifest names, then on to
 * each activity that a tap starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpDevice() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A device always has an id; the origin lists read it.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sets the launch count that App keeps, as if the app had been started that often. */
    static void launches(int count) {
        context().getSharedPreferences("launch", Context.MODE_PRIVATE).edit().putInt("numRun", count).commit();
    }

    /** The app's database, built as the app builds it. */
    static DB db() {
        DB db = new DB(context());
        try {
            db.createDataBase();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return db;
    }

    static Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        return start(intent);
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that from has just asked for. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return start(intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    /** Home's boy or girl card, then the ranked row at position: the detail screen it opens. */
    static Activity openTopName(Activity dashboard, int card, int position) {
        click(dashboard.findViewById(card));
        Activity names = next(dashboard);
        click(row((RecyclerView) names.findViewById(R.id.rvNames), position));
        return next(names);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
