/*
 * Binds the settings screen to its model; getModel returns a new SettingModelIml on each call, and
 * there is no further presenter logic.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.SettingActivity;
import com.melbelia.adservice.activity.mine.mvp.model.SettingModelIml;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingActivity, SettingModelIml> {

    public SettingPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected SettingModelIml getModel() {
        return new SettingModelIml();
    }


}
