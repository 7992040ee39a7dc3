/*
 * Binds the recharge-success screen to its model; getModel builds a new
 * RechargedSuccessfullyModelImp on each call, and this presenter adds no other behaviour of its
 * own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.RechargedSuccessfullyActivity;
import com.melbelia.adservice.activity.mine.mvp.model.RechargedSuccessfullyModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class RechargedSuccessfullyPresenter extends BasePresenter<RechargedSuccessfullyActivity,RechargedSuccessfullyModelImp> {

    public RechargedSuccessfullyPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected RechargedSuccessfullyModelImp getModel() {
        return new RechargedSuccessfullyModelImp();
    }
}
