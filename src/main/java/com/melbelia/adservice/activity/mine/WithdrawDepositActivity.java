/*
 * Hosts the withdraw-deposit screen on the MBaseActivity base, which gets its presenter, layout
 * and title-bar settings through the overridden hooks. Other screens start it with one of the two
 * static open methods.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.WithdrawDepositPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.WithdrawDepositViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class WithdrawDepositActivity extends MBaseActivity<WithdrawDepositPresenter, WithdrawDepositActivity> implements WithdrawDepositViewInter {
    @Override
    protected WithdrawDepositPresenter getPresenter() {
        // Called by the base class to create the presenter, which receives this activity as its
        // view interface.
        return new WithdrawDepositPresenter(this);
    }

    @Override
    protected int getViewId() {
        // The activity's content comes from a layout resource whose name starts with "fragment".
        return R.layout.fragment_withdraw_deposit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title is set here and shown because isUseBaseTitleBar returns true.
        setTitle("提现");
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    public static void open(MBaseActivity from) {
        // Passes a null bundle, so the started screen gets no extras; onGetBundle ignores any
        // bundle anyway.
        from.startActivity(null, WithdrawDepositActivity.class);
    }

    ;

    public static void open(MBaseActivity from, Bundle b) {
        from.startActivity(b, WithdrawDepositActivity.class);
    }

    ;

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
