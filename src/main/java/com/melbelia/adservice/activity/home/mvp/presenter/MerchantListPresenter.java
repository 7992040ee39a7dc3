/*
 * Presenter for the merchant list screen that only binds MerchantListActivity to a new
 * MerchantListModelImp through BasePresenter and adds no logic of its own.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.MerchantListActivity;
import com.melbelia.adservice.activity.home.mvp.model.MerchantListModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class MerchantListPresenter extends BasePresenter<MerchantListActivity, MerchantListModelImp> {
    public MerchantListPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MerchantListModelImp getModel() {
        return new MerchantListModelImp();
    }
}
