/*
 * Sets up an address-editing screen that only sets a title and a right-hand text in the base title
 * bar and creates its presenter. It has no bound views, no listeners and reads nothing from its
 * Bundle, so any reaction to the right-hand text rests with MBaseActivity or the presenter. It
 * returns false for dark status bar mode, unlike the other screens in this package.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.BcmMerSetAdresssPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.BcmMerSetAdresssViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class BcmMerSetAdresssActivity extends MBaseActivity<BcmMerSetAdresssPresenter,BcmMerSetAdresssActivity> implements BcmMerSetAdresssViewInter {


    @Override
    protected int getViewId() {
        return R.layout.activity_bcmmer_setadress;
    }

    @Override
    protected BcmMerSetAdresssPresenter getPresenter() {
        return new BcmMerSetAdresssPresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("编辑地址");
        setRightText("完成");
    }

    @Override
    protected void initListener() {

    }

    /**
     * bundle为空  说明此类不需要传参
     *
     * @param mBaseActivity
     */
    public static void open(MBaseActivity mBaseActivity) {
        mBaseActivity.startActivity(null, BcmMerSetAdresssActivity.class);
    }

    /**
     * bundle不为空，说明此类中传递了参数
     *
     * @param mBaseActivity
     * @param bundle
     */
    public static void open(MBaseActivity mBaseActivity, Bundle bundle) {
        mBaseActivity.startActivity(bundle, BcmMerSetAdresssActivity.class);
    }
}
