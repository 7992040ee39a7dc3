package com.melbelia.adservice.widget.citypickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of items with one selected: a tap selects an item, highlights it and calls the
 * listener with its index and text.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int selectedIndex = 0;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Replaces the items; the selection is kept when it still fits, else it goes back to 0.
     */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        views.removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(items.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(index);
                    if (onWheelViewListener != null) {
                        onWheelViewListener.onSelected(index, items.get(index));
                    }
                }
            });
            views.addView(tv);
        }
        refresh();
    }

    public void setSelected(int index) {
        selectedIndex = index;
        refresh();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        return selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    private void refresh() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.parseColor("#FF2D7BE5") : Color.parseColor("#FF999999"));
        }
    }
}
