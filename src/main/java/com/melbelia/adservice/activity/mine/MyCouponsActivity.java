/*
 * Hosts the user's coupons as three swipeable tabs, each a MyCouponFragment built with its own key
 * and a type value of "1", "2" or "3". init fills mFragments and hands them to a pager adapter
 * that reads pages and titles by index. It then links the tab bar to the pager.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.mycoupon.MyCouponFragment;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyCouponsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyCouponsViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponsActivity extends MBaseActivity<MyCouponsPresenter, MyCouponsActivity> implements MyCouponsViewInter {

    /**
     * Pages in tab order; the fragment at index i must line up with mTabTitle[i].
     */
    List<MBaseFragment> mFragments = new ArrayList<>();
    /**
     * Titles for unused, not yet effective and expired coupons. Their count must equal the number
     * of fragments added in init, or getPageTitle indexes past the array.
     */
    private static final String[] mTabTitle = new String[]{"未使用", "未生效", "已失效"};

    @Override
    protected MyCouponsPresenter getPresenter() {
        return new MyCouponsPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的优惠券");
        mFragments.add(MyCouponFragment.newInstance("0x000005", "1"));
        mFragments.add(MyCouponFragment.newInstance("0x000006", "2"));
        mFragments.add(MyCouponFragment.newInstance("0x000007", "3"));
        // The adapter returns the prebuilt instances rather than creating new ones in getItem, so
        // each tab shows the fragment made in init.
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitle[position];
            }
        });
        mVp.setCurrentItem(0);
        // Called after the adapter is set, so the tab bar builds one tab per page and takes each
        // label from getPageTitle.
        mTab.setupWithViewPager(mVp);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mycoupons;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MyCouponsActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MyCouponsActivity.class);
    }

    @BindView(R.id.tab_mycoupons)
    TabLayout mTab;
    @BindView(R.id.vp_mycoupons)
    ViewPager mVp;
}
