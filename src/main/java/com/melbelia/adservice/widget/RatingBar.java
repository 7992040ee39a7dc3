package com.melbelia.adservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelia.adservice.R;

/**
 * A row of stars. When clickable, tapping the n-th star sets the score to n.
 */
public class RatingBar extends LinearLayout {
    private int star;
    private boolean mClickable = true;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setStarCount(5);
    }

    public void setStarCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            final int score = i + 1;
            TextView tv = new TextView(getContext());
            tv.setText("★");
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        setStar(score);
                    }
                }
            });
            addView(tv);
        }
        setStar(Math.min(star, count));
    }

    public void setStar(int star) {
        this.star = star;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i < star ? R.color.text_FA9325 : R.color.text_999999));
        }
    }

    public int getStarCountNum() {
        return star;
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }
}
