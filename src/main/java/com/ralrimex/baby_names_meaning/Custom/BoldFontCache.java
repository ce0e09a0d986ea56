/*
 * Loads an asset font once per path and returns that same Typeface on later calls, keeping every
 * loaded font in one static map shared across the process.
 */
package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

class BoldFontCache {
    private static Map<String, Typeface> fontMap = new HashMap<>();

    public static Typeface getFont(Context context, String font) {


        if (fontMap.containsKey(font)) {


            return fontMap.get(font);


        } else {

            Typeface tf = Typeface.createFromAsset(context.getAssets(), font);
            // The entry is stored only after a successful load, so a load that throws leaves no
            // entry and the next call tries again.
            fontMap.put(font, tf);
            return tf;
        }
    }
}
