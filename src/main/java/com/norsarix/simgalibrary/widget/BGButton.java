package com.norsarix.simgalibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 纯色圆角背景的按钮，setNormalSolid 换背景色
 */
public class BGButton extends Button {
    private final GradientDrawable background = new GradientDrawable();

    public BGButton(Context context) {
        this(context, null);
    }

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            background.setColor(((android.graphics.drawable.ColorDrawable) getBackground()).getColor());
            setBackground(background);
        }
    }

    public void setNormalSolid(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
