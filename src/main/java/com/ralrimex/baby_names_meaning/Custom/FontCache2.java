/*
 * Loads an asset font once per path and returns that same Typeface on later calls, keeping every
 * loaded font in one static map shared across the process.
 */
package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

class FontCache2 {
    private static Map<String, Typeface> fontMap = new HashMap<>();

    /**
     * The parameter is any asset path used as the cache key, whatever font its name suggests.
     */
    public static Typeface getFont(Context context, String helvetica_neue) {


        if(fontMap.containsKey(helvetica_neue))
        {

            return fontMap.get(helvetica_neue);


        }
        else

        {

            Typeface tf =  Typeface.createFromAsset(context.getAssets(), helvetica_neue);
            // The entry is stored only after a successful load, so a failing path is retried next
            // call.
            fontMap.put(helvetica_neue, tf);
            return tf;
        }
    }
}
