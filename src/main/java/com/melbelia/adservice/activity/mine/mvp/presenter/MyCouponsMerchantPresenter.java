/*
 * Builds the tabbed pager for the merchant coupon list. It puts four fragments, one per review
 * state, into a ViewPager and links that pager to a TabLayout so each tab shows its page title.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.melbelia.adservice.activity.mine.MyCouponsMerchantActivity;
import com.melbelia.adservice.activity.mine.fragment.mycouponMerchan.MyCouponsMerFragment;
import com.melbelia.adservice.activity.mine.mvp.model.MyCollectionMerchantModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.List;

public class MyCouponsMerchantPresenter extends BasePresenter<MyCouponsMerchantActivity, MyCollectionMerchantModelImp> {

    public MyCouponsMerchantPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCollectionMerchantModelImp getModel() {
        return new MyCollectionMerchantModelImp();
    }

    /**
     * Appends to the caller's list, so mFragments must be empty on entry; that keeps its size
     * equal to the four titles getPageTitle indexes. Titles match fragments by position. Tab 0,
     * "all", gets the fragment with no arguments. Tabs 1 to 3 get the status arguments "1", "2"
     * and "3" under the titles pending review, approved and rejected.
     */
    public void initVp(ViewPager mViewPager, TabLayout mTabLayout, List<MBaseFragment> mFragments) {
        final  String[] mTabTitle = {"全部", "待审核", "已通过", "已拒绝"} ;
        mFragments.add(new MyCouponsMerFragment());
        mFragments.add(MyCouponsMerFragment.newIntance("0x000002","1"));
        mFragments.add(MyCouponsMerFragment.newIntance("0x000003","2"));
        mFragments.add(MyCouponsMerFragment.newIntance("0x000004","3"));

        // The adapter reads mFragments on every call, so getCount and getItem follow the list as
        // it stands.
        mViewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()){
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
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
        mViewPager.setCurrentItem(0);
        // Runs after the adapter is set, so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
