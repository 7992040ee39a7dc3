/*
 * Shows the merchant's coupons in tabbed pages built by the presenter from a ViewPager, a
 * TabLayout and a shared fragment list. On start the screen registers with the default EventBus
 * and sets its title. It also adds a right-side add icon that opens NewCouponActivity, then builds
 * the pages once. A matching MessageEvent later rebuilds the pages from an emptied list. The two
 * open helpers start this screen through the base activity, with or without a Bundle.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.inter.MyCouponsMerchantViewInter;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyCouponsMerchantPresenter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponsMerchantActivity extends MBaseActivity<MyCouponsMerchantPresenter, MyCouponsMerchantActivity> implements MyCouponsMerchantViewInter {
    @BindView(R.id.tab_mycoupons_merchan)
    TabLayout mTab;
    @BindView(R.id.vp_mycoupons_merchan)
    ViewPager mVp;
    /**
     * Passed to the presenter on every initVp call; it is cleared before each rebuild so fragments
     * from the previous build are not kept.
     */
    List<MBaseFragment> mFragments = new ArrayList<>();

    @Override
    protected MyCouponsMerchantPresenter getPresenter() {
        return new MyCouponsMerchantPresenter(this);
    }

    /**
     * Runs on the main thread because it touches the pager and tabs; only a message equal to the
     * given string triggers the rebuild, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("0x0002")) {
            mFragments.clear();
            presenter.initVp(mVp,mTab,mFragments);
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mycoupons_merchan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration must come before any event is posted, or onMessageEvent never receives it.
        EventBus.getDefault().register(this);
        setTitle("我的优惠券");
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewCouponActivity.open(MyCouponsMerchantActivity.this);
            }
        });
        setRightImage(R.mipmap.ic_add);
        // Runs after the bound views exist, because it hands mVp and mTab to the presenter.
        presenter.initVp(mVp, mTab, mFragments);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Passes null in place of a Bundle, so the screen starts without extras.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MyCouponsMerchantActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MyCouponsMerchantActivity.class);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

}
