/*
 * Presenter for the ad-placement success screen. It only supplies a new AdPutSuccessModelImp as
 * its model and adds no actions of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.AdPutSuccessActivity;
import com.melbelia.adservice.activity.mine.mvp.model.AdPutSuccessModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class AdPutSuccessPresenter extends BasePresenter<AdPutSuccessActivity, AdPutSuccessModelImp> {
    public AdPutSuccessPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdPutSuccessModelImp getModel() {
        return new AdPutSuccessModelImp();
    }
}
