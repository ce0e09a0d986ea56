/*
 * Draws a fast-scroll index over a FastScrollRecyclerView, reading its layout and selection state
 * from that view's fields on every frame. When a non-empty section is selected while indexing, the
 * whole list is dimmed and the letter is drawn large in the centre. Every section label is then
 * drawn down a column, and the selected one gets white bold text and a bullet.
 */
package com.ralrimex.baby_names_meaning.IndexRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import com.ralrimex.baby_names_meaning.R;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration{
	private Context mContext;
	/**
	 * The context is kept only to read the overlay text size dimension.
	 */
	public FastScrollRecyclerViewItemDecoration(Context context){
		mContext = context;

	}
	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state){
		super.onDrawOver(c, parent, state);
		// This decoration only works on a FastScrollRecyclerView, and any other parent fails this
		// cast.
		FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView)parent;
		float scaledWidth = fastScrollRecyclerView.scaledWidth;
		float sx = fastScrollRecyclerView.sx;
		float scaledHeight = fastScrollRecyclerView.scaledHeight;
		float sy = fastScrollRecyclerView.sy;
		String[] sections = fastScrollRecyclerView.sections;
		String mSelectedIndex = fastScrollRecyclerView.section;
		boolean mIsIndexing = fastScrollRecyclerView.showLetter;
		//centre letter
		if ((mSelectedIndex != null) & mIsIndexing) {
			if(!mSelectedIndex.equals("")){
				//dim the list, then draw the letter with full opacity
				Paint transparentPaint = new Paint();
				transparentPaint.setColor(Color.BLACK);
				transparentPaint.setAlpha(100);
				c.drawRect(0, 0, parent.getWidth(), parent.getHeight(), transparentPaint);
				float textSize = mContext.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);
				Paint textPaint = new Paint();
				textPaint.setColor(Color.WHITE);
				textPaint.setTextSize(textSize);
				textPaint.setAntiAlias(true);
				textPaint.setFakeBoldText(true);
				textPaint.setStyle(Paint.Style.FILL);
				int xPos = (c.getWidth() - (int)textSize)/2;
				// The baseline sits below mid-height by half of (ascent + descent). With height
				// 1000, ascent -40 and descent 10, yPos is 500 + 15 = 515.
				int yPos = (int)((c.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)) ;
				c.drawText(mSelectedIndex.toUpperCase(), xPos, yPos, textPaint);
			}
		}
		// A single Paint is reused for every label, so each branch below resets colour, alpha,
		// bold and size instead of inheriting the previous label's settings.
		Paint indexPaint = new Paint();
		indexPaint.setAntiAlias(true);
		indexPaint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < sections.length; i++) {
			if ((mSelectedIndex != null) & mIsIndexing) {
				if(!mSelectedIndex.equals("") && mSelectedIndex!=null){
					String toCompare = sections[i].toUpperCase();
					// Matching ignores case because both sides are upper-cased.
					if(toCompare.equals(mSelectedIndex.toUpperCase())){
						indexPaint.setColor(Color.WHITE);
						indexPaint.setAlpha(255);
						indexPaint.setFakeBoldText(true);
						indexPaint.setTextSize(scaledWidth/2);
						// Label i sits on the baseline sy + paddingTop + scaledHeight * (i + 1).
						// With sy 20, padding 10 and scaledHeight 30, the first label is at 60 and
						// the third at 120.
						c.drawText((sections[i].toUpperCase()), sx+(indexPaint.getTextSize()/2), sy+parent.getPaddingTop()+(scaledHeight*(i+1)), indexPaint);
						//larger size for the bullet
						indexPaint.setTextSize(scaledWidth);
						// The bullet is drawn at twice the label size, left of the selected letter
						// by a third of its size, and lowered by a third of a slot.
						c.drawText("\u2022", sx-(indexPaint.getTextSize()/3), sy+parent.getPaddingTop()+(scaledHeight*(i+1))+(scaledHeight/3), indexPaint);
					}else{
						//not text selected
						indexPaint.setColor(Color.LTGRAY);
						indexPaint.setAlpha(200);
						indexPaint.setFakeBoldText(false);
						indexPaint.setTextSize(scaledWidth/2);
						c.drawText((sections[i].toUpperCase()), sx+(indexPaint.getTextSize()/2), sy+parent.getPaddingTop()+(scaledHeight*(i+1)), indexPaint);
					}
				}else{
					//index not selected
					indexPaint.setColor(Color.LTGRAY);
					indexPaint.setAlpha(200);
					indexPaint.setFakeBoldText(false);
					indexPaint.setTextSize(scaledWidth/2);
					c.drawText((sections[i].toUpperCase()), sx+(indexPaint.getTextSize()/2), sy+parent.getPaddingTop()+(scaledHeight*(i+1)), indexPaint);
				}
			}else{
				//indexing was not started
				indexPaint.setColor(Color.LTGRAY);
				indexPaint.setAlpha(200);
				indexPaint.setFakeBoldText(false);
				indexPaint.setTextSize(scaledWidth/2);
				c.drawText((sections[i].toUpperCase()), sx+(indexPaint.getTextSize()/2), sy+parent.getPaddingTop()+(scaledHeight*(i+1)), indexPaint);
			}
		}
	}
}
