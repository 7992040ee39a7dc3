package com.melbelia.adservice.activity.main.mvp.presenter;

import com.melbelia.adservice.activity.main.MainActivity;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;

/**
 * The main screen makes no requests of its own, so it has no model.
 */
public class MainPresenter extends BasePresenter<MainActivity, BaseModelInter> {

    public MainPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BaseModelInter getModel() {
        return null;
    }
}
