package com.ralrimex.baby_names_meaning;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Counts every launch in "launch"/"numRun" (the first-run tour reads 1, the launch gate reads
 * above 5) and holds the origin chosen in OriginActivity, null until one is chosen.
 */
public class App extends Application {
    private String origin;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences launch = getSharedPreferences("launch", MODE_PRIVATE);
        launch.edit().putInt("numRun", launch.getInt("numRun", 0) + 1).apply();
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
