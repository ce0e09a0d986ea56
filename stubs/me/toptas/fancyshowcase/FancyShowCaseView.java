// Stand-in for the FancyShowCaseView library (not served by Maven Central): a tour step. An overlay
// on the activity dims the screen except a rounded rectangle round the focused view and shows the
// title; a tap hides it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

public class FancyShowCaseView extends View {
    private final Activity activity;
    private final View focusView;
    private final String title;
    private final float radius;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    Runnable onHidden;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        title = builder.title;
        radius = builder.roundRectRadius;
        dimPaint.setColor(Color.argb(190, 0, 0, 0));
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (onHidden != null) {
                onHidden.run();
            }
        }
    }

    /**
     * The focused view's bounds in this overlay, or null when there is none or it is not laid out.
     */
    RectF focusBounds() {
        if (focusView == null || focusView.getWidth() == 0) {
            return null;
        }
        int[] overlay = new int[2];
        int[] focus = new int[2];
        getLocationInWindow(overlay);
        focusView.getLocationInWindow(focus);
        float left = focus[0] - overlay[0];
        float top = focus[1] - overlay[1];
        return new RectF(left, top, left + focusView.getWidth(), top + focusView.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        RectF focus = focusBounds();
        if (focus != null) {
            dim.addRoundRect(focus, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(dim, dimPaint);
        if (title != null) {
            int width = getWidth() * 4 / 5;
            StaticLayout text = new StaticLayout(title, titlePaint, width, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            // Above the focused view when it sits in the lower half, else below it.
            float y = focus == null ? getHeight() / 3f
                    : focus.centerY() > getHeight() / 2f ? focus.top - text.getHeight() - 24 : focus.bottom + 24;
            canvas.save();
            canvas.translate((getWidth() - width) / 2f, y);
            text.draw(canvas);
            canvas.restore();
        }
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private String title;
        private int roundRectRadius = 20;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The shape argument is ignored in this stub, which always cuts a rounded rectangle round
         * the focused view, while the library draws the hole in the shape it is given.
         */
        public Builder focusShape(FocusShape shape) {
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
