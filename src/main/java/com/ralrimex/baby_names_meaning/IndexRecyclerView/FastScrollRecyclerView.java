package com.ralrimex.baby_names_meaning.IndexRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.TreeSet;

/**
 * A RecyclerView with an index strip down its right edge, drawn by
 * FastScrollRecyclerViewItemDecoration. The sections come from the adapter's
 * FastScrollRecyclerViewInterface map (section label to list position); a touch in the strip
 * picks a section, shows its letter and scrolls to it.
 */
public class FastScrollRecyclerView extends RecyclerView {
    public float scaledWidth, sx, scaledHeight, sy;
    public String[] sections = new String[0];
    public String section;
    public boolean showLetter;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new FastScrollRecyclerViewItemDecoration(context));
    }

    private HashMap<String, Integer> mapIndex() {
        return getAdapter() instanceof FastScrollRecyclerViewInterface
                ? ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex() : new HashMap<String, Integer>();
    }

    /**
     * Takes the sections from the adapter and lays the strip out: one row each, over the height
     * inside the padding.
     */
    @Override
    public void onDraw(Canvas c) {
        sections = new TreeSet<>(mapIndex().keySet()).toArray(new String[0]);
        scaledWidth = 24 * getResources().getDisplayMetrics().density;
        sx = getWidth() - getPaddingRight() - 1.5f * scaledWidth;
        sy = 0;
        scaledHeight = sections.length == 0 ? 0
                : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sections.length;
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A gesture that starts outside the strip is the list's own.
        if (sections.length == 0 || (e.getAction() == MotionEvent.ACTION_DOWN ? e.getX() < sx : !showLetter)) {
            return super.onTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            showLetter = false;
        } else {
            int index = (int) ((e.getY() - sy - getPaddingTop()) / scaledHeight);
            section = sections[Math.max(0, Math.min(sections.length - 1, index))];
            showLetter = true;
            scrollToPosition(mapIndex().get(section));
        }
        invalidate();
        return true;
    }
}
