package com.melbelia.adservice.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of ready-made views (text, picture or video-frame pages) that turns a page every few
 * seconds once started.
 */
public class AdBanner extends ViewPager {
    private static final long DELAY = 4000;
    private final List<View> pages = new ArrayList<>();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % pages.size(), true);
            }
            postDelayed(this, DELAY);
        }
    };

    public AdBanner(@NonNull Context context) {
        this(context, null);
    }

    public AdBanner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdpater(List<View> views) {
        pages.clear();
        pages.addAll(views);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
