/*
 * Binds PayOrderActivity to a freshly created PayOrderModelImp through BasePresenter and defines
 * no request methods of its own; getModel builds a new model on each call.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.home.mvp.model.PayOrderModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

/**
 * 支付界面
 */
public class PayOrderPresenter extends BasePresenter<PayOrderActivity, PayOrderModelImp> {

    public PayOrderPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected PayOrderModelImp getModel() {
        return new PayOrderModelImp();
    }
}
