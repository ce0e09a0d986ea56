/*
 * Supplies a three-page ViewPager in which each page inflates slide1_1 and shows one drawable from
 * images. The page count is images.length. instantiateItem adds the page view to the container and
 * returns that same view as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes it.
 */
package com.ralrimex.baby_names_meaning.Adepter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrimex.baby_names_meaning.R;

public class ViewPagerAdapter1 extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private Integer[] images = { R.drawable.backlayer3,R.drawable.backlayer1,
            R.drawable.backlayer2};

    private String[] text = { "Full Access to Most Popular Category", "Baby Name Meanings", "Baby Name Pronunciations"};
    public ViewPagerAdapter1(Context context)
    {
        this.context = context;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast holds because instantiateItem returns the view itself as the key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflating with a null root means the layout params of slide1_1's root are not applied
        // until addView gives the view default ones.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.slide1_1, null);
        ImageView img = view.findViewById(R.id.imageView);
        // position runs from 0 to 2 because getCount is images.length, e.g. position 0 shows
        // backlayer3.
        img.setImageResource(images[position]);
        container.addView(view,0);
        return view;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
