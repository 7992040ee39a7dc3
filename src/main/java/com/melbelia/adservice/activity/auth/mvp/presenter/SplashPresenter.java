/*
 * Links the splash screen to a fresh SplashModelImp through BasePresenter and adds no behaviour
 * beyond supplying that model to the base class.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import com.melbelia.adservice.activity.auth.SplashActivity;
import com.melbelia.adservice.activity.auth.mvp.model.SplashModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashActivity, SplashModelImp> {
    public SplashPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected SplashModelImp getModel() {
        return new SplashModelImp();
    }
}
