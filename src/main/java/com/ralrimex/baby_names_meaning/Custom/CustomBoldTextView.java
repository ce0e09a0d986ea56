/*
 * A TextView that always shows the asset font "Font/AvenirNextMedium.ttf", fetched through
 * BoldFontCache so every instance shares one loaded Typeface.
 */
package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomBoldTextView extends TextView {
    public CustomBoldTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so it must stay for the view to work from XML.
     */
    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The argument tf is discarded, so no caller can swap or clear the font on this view.
        super.setTypeface(BoldFontCache.getFont(getContext(), "Font/AvenirNextMedium.ttf"));
    }
}
