/*
 * Presenter for the merchant location map screen that binds MerchantLocationMapActivity to
 * MerchantLocationMapModelImp; getModel supplies a fresh model instance to BasePresenter, and no
 * other behaviour is added.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.MerchantLocationMapActivity;
import com.melbelia.adservice.activity.home.mvp.model.MerchantLocationMapModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class MerchantLocationMapPresenter extends BasePresenter<MerchantLocationMapActivity, MerchantLocationMapModelImp> {
    public MerchantLocationMapPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MerchantLocationMapModelImp getModel() {
        return new MerchantLocationMapModelImp();
    }
}
