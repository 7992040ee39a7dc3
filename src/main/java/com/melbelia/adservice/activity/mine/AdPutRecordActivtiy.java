/*
 * Shows the ad placement records as five tabbed pages, one AdPutRecordFragment each, in a
 * ViewPager linked to a TabLayout. init fills the shared fragments list and sets the first
 * adapter. A main-thread EventBus message with one specific text refills the same list and sets a
 * new adapter, so the pages are rebuilt. The fragments list and the tabTitle array are read by the
 * same position, so tab i always shows tabTitle[i]. The right title-bar image hands its click to
 * the presenter's call().
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.fragment.adputrecord.AdPutRecordFragment;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdPutRecordPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AdPutRecordViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告投放记录
 */
public class AdPutRecordActivtiy extends MBaseActivity<AdPutRecordPresenter,AdPutRecordActivtiy>
        implements AdPutRecordViewInter{
    /**
     * Tab titles in page order. getPageTitle indexes this array by pager position, so it must hold
     * at least as many entries as the fragments list, five in both here.
     */
    private static final String[] tabTitle = new String[]{"全部","待审核","已通过","已拒绝","已撤销"};
    @BindView(R.id.tab_ad_put_record)
    TabLayout tabAdPutRecord;
    @BindView(R.id.vp_ad_put_record)
    ViewPager vpAdPutRecord;

    /**
     * Read by both adapters. It is cleared and refilled in place rather than replaced, so the same
     * object backs whichever adapter is current.
     */
    List<MBaseFragment> fragments = new ArrayList<>();
    /**
     * Runs on the main thread because it resets the pager and tabs. Messages with any other text
     * are ignored and leave the current pages as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(MessageEvent messageEvent) {
       if(messageEvent.getMessage().equals("0x0003")){
           // Without the clear, the count would grow from 5 to 10. getPageTitle(5) would then
           // index past the five-entry tabTitle array.
           fragments.clear();
           // The second argument is the page position as text, "0" through "4", in the same order
           // as tabTitle.
           fragments.add(AdPutRecordFragment.newInstance("0x0000014", "0"));
           fragments.add(AdPutRecordFragment.newInstance("0x0000015", "1"));
           fragments.add(AdPutRecordFragment.newInstance("0x0000016", "2"));
           fragments.add(AdPutRecordFragment.newInstance("0x0000017", "3"));
           fragments.add(AdPutRecordFragment.newInstance("0x0000018", "4"));

           // A fresh adapter is set so the pager rebuilds its pages from the refilled list. It keeps
           // no fragments by tag, so the new ones are shown instead of the old ones.
           vpAdPutRecord.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
               @Override
               public Fragment getItem(int i) {
                   // Returns the prebuilt instance from the list rather than creating one, so the
                   // list's order decides page order.
                   return fragments.get(i);
               }

               @Override
               public int getCount() {
                   return fragments.size();
               }


               @Override
               public CharSequence getPageTitle(int position) {
                   return tabTitle[position];
               }

           });
           // Always returns to the first tab after a rebuild, whichever tab was showing before.
           vpAdPutRecord.setCurrentItem(0);
           // TabLayout加载viewpager
           tabAdPutRecord.setupWithViewPager(vpAdPutRecord);
       }



  }


    @Override
    protected int getViewId() {
        return R.layout.activity_ad_put_record;
    }

    @Override
    protected AdPutRecordPresenter getPresenter() {
        return new AdPutRecordPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("投放记录");
        // Registration must happen before a message is posted, or onMessageEvent will not receive
        // it.
        EventBus.getDefault().register(this);
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // presenter is the instance that getPresenter supplied to the base activity.
                presenter.call();
            }
        });
        setRightImage(R.mipmap.bth_customer_service);
        // The same five fragments and arguments that onMessageEvent builds, in the same order.
        fragments.add(AdPutRecordFragment.newInstance("0x0000014", "0"));
        fragments.add(AdPutRecordFragment.newInstance("0x0000015", "1"));
        fragments.add(AdPutRecordFragment.newInstance("0x0000016", "2"));
        fragments.add(AdPutRecordFragment.newInstance("0x0000017", "3"));
        fragments.add(AdPutRecordFragment.newInstance("0x0000018", "4"));

        // This first adapter is a FragmentPagerAdapter, which keeps created pages in the fragment
        // manager. A rebuild later swaps in a state adapter.
        vpAdPutRecord.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle[position];
            }

        });
        vpAdPutRecord.setCurrentItem(0);
        // TabLayout加载viewpager
        tabAdPutRecord.setupWithViewPager(vpAdPutRecord);

    }

    /**
     * Starts the screen with no extras, since onGetBundle reads nothing.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AdPutRecordActivtiy.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, AdPutRecordActivtiy.class);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
