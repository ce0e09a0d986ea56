/*
 * A TextView that always shows the asset font "Font/AvenirNextRegular.ttf", fetched through
 * FontCache so every instance shares one loaded Typeface.
 */
package com.ralrimex.baby_names_meaning.Custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so it must stay for the view to work from XML.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The argument tf is discarded, so no caller can swap or clear the font on this view.
        super.setTypeface(FontCache.getFont(getContext(), "Font/AvenirNextRegular.ttf"));
    }
}
