// Stand-in for the recyclerview-fast-scroll library (not served by Maven Central): a handle at the
// right edge that follows the list's scroll position; dragging it scrolls the list to the same
// proportion and shows the adapter's section title in a bubble beside it.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FastScroller extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private boolean dragging;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(22 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
    }

    /**
     * How far down the list is scrolled, from 0 (top) to 1 (end).
     */
    float scrollProportion() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0 : Math.min(1f, (float) recyclerView.computeVerticalScrollOffset() / range);
    }

    /**
     * The list position at the given proportion of its length.
     */
    int positionAt(float proportion) {
        int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        return Math.max(0, Math.min(count - 1, (int) (proportion * count)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recyclerView == null) {
            return;
        }
        float handleWidth = 8 * density, handleHeight = 48 * density;
        float top = scrollProportion() * (getHeight() - handleHeight);
        paint.setColor(dragging ? Color.rgb(0xC2, 0x18, 0x5B) : Color.GRAY);
        canvas.drawRoundRect(getWidth() - handleWidth, top, getWidth(), top + handleHeight, handleWidth / 2, handleWidth / 2, paint);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (dragging && adapter instanceof SectionTitleProvider && adapter.getItemCount() > 0) {
            float size = 40 * density, right = getWidth() - 2 * handleWidth;
            canvas.drawCircle(right - size / 2, top + size / 2, size / 2, paint);
            paint.setColor(Color.WHITE);
            String title = ((SectionTitleProvider) adapter).getSectionTitle(positionAt(scrollProportion()));
            canvas.drawText(title, right - size / 2, top + size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that starts away from the handle's strip goes on to the list below.
        if (recyclerView == null || recyclerView.getAdapter() == null
                || event.getAction() == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - 32 * density) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            dragging = true;
            float proportion = Math.max(0, Math.min(1, event.getY() / getHeight()));
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(positionAt(proportion), 0);
        } else {
            dragging = false;
        }
        invalidate();
        return true;
    }
}
