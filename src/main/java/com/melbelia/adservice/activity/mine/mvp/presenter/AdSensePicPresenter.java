/*
 * Presenter for the picture ad screen. It only supplies a new AdSensePicModelImp as its model and
 * adds no actions of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.AdSensePicActivtity;
import com.melbelia.adservice.activity.mine.mvp.model.AdSensePicModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class AdSensePicPresenter extends BasePresenter<AdSensePicActivtity, AdSensePicModelImp> {
    public AdSensePicPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdSensePicModelImp getModel() {
        return new AdSensePicModelImp();
    }
}
