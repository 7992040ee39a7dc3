/*
 * Shows a details screen titled 活动详情 inside the shared base activity, with the base title bar and
 * dark status-bar mode turned on. It reads nothing from its launch bundle and registers no
 * listeners, so what it shows comes only from the activity_bannerdetails layout and whatever
 * BannerDetailsPresenter does. The two static open methods start it from another base activity,
 * with or without a bundle.
 */
package com.melbelia.adservice.activity.information;

import android.os.Bundle;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.information.mvp.presenter.BannerDetailsPresenter;
import com.melbelia.adservice.activity.information.mvp.view.BannerDetailsViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class BannerDetailsActivity extends MBaseActivity<BannerDetailsPresenter, BannerDetailsActivity> implements BannerDetailsViewInter {

    @Override
    protected BannerDetailsPresenter getPresenter() {
        return new BannerDetailsPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("活动详情");

    }

    @Override
    protected void initListener() {

    }

    /**
     * Passes a null bundle, which onGetBundle here ignores anyway.
     */
    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, BannerDetailsActivity.class);

    }

    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        baseActivity.startActivity(bundle, BannerDetailsActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bannerdetails;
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
