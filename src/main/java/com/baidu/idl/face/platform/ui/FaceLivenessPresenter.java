/*
 * Presenter that ties FaceLivenessActivity to FaceLivenessModelImp. getModel gives the base class
 * a new, empty model object on each call, and the constructor passes the activity straight up.
 */
package com.baidu.idl.face.platform.ui;

import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class FaceLivenessPresenter extends BasePresenter<FaceLivenessActivity, FaceLivenessModelImp> {

    public FaceLivenessPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected FaceLivenessModelImp getModel() {
        return new FaceLivenessModelImp();
    }
}
