package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The map is static, so one Typeface per asset path lives for the whole process and is shared by
 * every view.
 */
class BoldFontCache {
    private static Map<String, Typeface> fontMap = new HashMap<>();

    public static Typeface getFont(Context context, String boldFontPastName) {


        if (fontMap.containsKey(boldFontPastName)) {


            return fontMap.get(boldFontPastName);


        } else {

            Typeface tf = Typeface.createFromAsset(context.getAssets(), boldFontPastName);
            fontMap.put(boldFontPastName, tf);
            return tf;
        }
    }
}
