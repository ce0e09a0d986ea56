/*
 * A TextView that always shows the asset font "Font/AvenirNextDemiBold.ttf", fetched through
 * BoldFontCache1 so every instance shares one loaded Typeface.
 */
package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomBoldTextView1 extends TextView {
    public CustomBoldTextView1(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so it must stay for the view to work from XML.
     */
    public CustomBoldTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBoldTextView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The argument tf is discarded, so no caller can swap or clear the font on this view.
        super.setTypeface(BoldFontCache1.getFont(getContext(), "Font/AvenirNextDemiBold.ttf"));
    }
}
