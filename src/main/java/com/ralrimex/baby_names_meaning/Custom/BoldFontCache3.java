/*
 * Loads an asset font once per path and returns that same Typeface on later calls, keeping every
 * loaded font in one static map shared across the process.
 */
package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

class BoldFontCache3 {
    private static Map<String, Typeface> fontMap = new HashMap<>();

    /**
     * The second parameter is any asset path used as the cache key, whatever font its name
     * suggests.
     */
    public static Typeface getFont(Context context, String helvatica_bold) {


        if (fontMap.containsKey(helvatica_bold)) {


            return fontMap.get(helvatica_bold);


        } else {

            Typeface tf = Typeface.createFromAsset(context.getAssets(), helvatica_bold);
            // The entry is stored only after a successful load, so a failing path is retried next
            // call.
            fontMap.put(helvatica_bold, tf);
            return tf;
        }
    }
}
