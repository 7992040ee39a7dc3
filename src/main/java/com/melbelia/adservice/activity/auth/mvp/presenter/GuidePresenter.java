/*
 * Links the guide screen to a fresh GuideModelImp through BasePresenter and adds no behaviour
 * beyond supplying that model.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import com.melbelia.adservice.activity.auth.GuideActivity;
import com.melbelia.adservice.activity.auth.mvp.model.GuideModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

/**
 * getModel builds a new GuideModelImp for the base presenter to hold.
 */
public class GuidePresenter extends BasePresenter<GuideActivity, GuideModelImp> {
    public GuidePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected GuideModelImp getModel() {
        return new GuideModelImp();
    }
}
