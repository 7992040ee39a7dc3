/*
 * Binds a CityListActivity view to a new CityListModelImp through BasePresenter and adds no
 * requests or state of its own, so all list behaviour lives in the view and model.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.CityListActivity;
import com.melbelia.adservice.activity.home.mvp.model.CityListModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class CityListPresenter extends BasePresenter<CityListActivity, CityListModelImp> {

    public CityListPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected CityListModelImp getModel() {
        return new CityListModelImp();
    }
}
