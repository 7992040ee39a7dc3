/*
 * Links the coupons activity to a new MyCouponsModelImp through the base class and adds no
 * requests or view logic of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.MyCouponsActivity;
import com.melbelia.adservice.activity.mine.mvp.model.MyCouponsModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class MyCouponsPresenter extends BasePresenter<MyCouponsActivity, MyCouponsModelImp> {

    public MyCouponsPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCouponsModelImp getModel() {
        return new MyCouponsModelImp();
    }

}
