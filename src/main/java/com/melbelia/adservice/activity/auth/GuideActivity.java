/*
 * Shows a swipeable introduction of three full-screen images. When the last image is tapped, it
 * records that the intro was seen and moves on to the main or login screen. init builds one
 * ImageView per entry in pages, and the inner adapter adds, fills and removes those same cached
 * views by position, so the page count and the view list both follow the length of pages. The
 * saved is_login flag chooses the destination, and the activity then finishes.
 */
package com.melbelia.adservice.activity.auth;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.GuidePresenter;
import com.melbelia.adservice.activity.auth.mvp.view.GuideViewInter;
import com.melbelia.adservice.activity.main.MainActivity;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.ArrayList;

public class GuideActivity extends MBaseActivity<GuidePresenter, GuideActivity> implements GuideViewInter {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Holds one reusable ImageView per page, in the same order as pages; the adapter indexes it by
     * position, so its size must match pages.
     */
    private ArrayList<ImageView> viewList;
    private Integer[] pages = {R.mipmap.guide_frist, R.mipmap.guide_second, R.mipmap.guide_three};
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected GuidePresenter getPresenter() {
        return new GuidePresenter(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle bundle) {
        viewList = new ArrayList<>();
        GuidePageAdapter adapter = new GuidePageAdapter();
        mViewPager.setAdapter(adapter);

        // Only the number of entries matters here; each image resource is set later, when the
        // adapter instantiates that page.
        for (Integer integer : pages) {
            ImageView view = new ImageView(mContext);
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(mParams);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewList.add(view);
        }
        // Only the last page is clickable; with three pages this is index 2.
        viewList.get(pages.length - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // first_in is stored as false before navigating, whichever screen comes next.
                Hawk.put("first_in", false);
                if (Hawk.get("is_login", false)) {
                    MainActivity.open(mContext);
                } else {
                    LoginActivity.open(mContext);
                }
                // Finishing removes this screen from the back stack once the next one has been
                // started.
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                if (i == pages.length - 1) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    private class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the cached view without discarding it, so returning to the page re-adds the
            // same ImageView.
            container.removeView(viewList.get(position));

        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Re-adds the cached view and sets its image on every instantiation; the view itself
            // is returned as the page key.
            container.addView(viewList.get(position));
            viewList.get(position).setImageResource(pages[position]);

            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches because instantiateItem returns the page view itself as its key.
            return view == o;
        }
    }
}
