// Stand-in for the Volx fast-scroll library (not served by Maven Central): build() adds an index
// bar at the right edge of the parent layout; touching it scrolls the list to the touched
// proportion.
package com.volcaniccoder.volxfastscroll;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public class Volx {

    public static class Builder {
        private RecyclerView recyclerView;
        private FrameLayout parentLayout;

        public Builder setUserRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder setParentLayout(FrameLayout parentLayout) {
            this.parentLayout = parentLayout;
            return this;
        }

        public Volx build() {
            FastScroller bar = new FastScroller(parentLayout.getContext());
            bar.setRecyclerView(recyclerView);
            int width = (int) (56 * parentLayout.getResources().getDisplayMetrics().density);
            parentLayout.addView(bar, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
            return new Volx();
        }
    }
}
