/*
 * Links the withdraw-deposit screen to a new WithdrawDepositModelImp, which getModel creates for
 * the base presenter. It defines no request or view logic of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.WithdrawDepositActivity;
import com.melbelia.adservice.activity.mine.mvp.model.WithdrawDepositModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

/**
 * 提现
 */
public class WithdrawDepositPresenter extends BasePresenter<WithdrawDepositActivity, WithdrawDepositModelImp> {
    public WithdrawDepositPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected WithdrawDepositModelImp getModel() {
        return new WithdrawDepositModelImp();
    }
}
