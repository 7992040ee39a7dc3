/*
 * Binds the modify-name screen to its model: the constructor passes the activity to BasePresenter,
 * and getModel supplies a new ModifyNameModelImp on each call.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;

public class ModifyNamePresenter extends BasePresenter {
    public ModifyNamePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BaseModelInter getModel() {
        return new ModifyNameModelImp();
    }
}
