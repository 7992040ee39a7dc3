/*
 * Presenter typed on the raw BasePresenter; it supplies NewMemberModelImp as its model and
 * declares no other methods.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.mvp.model.NewMemberModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;

public class NewMemberPresenter extends BasePresenter {
    public NewMemberPresenter(MBaseActivity activity) {
        super(activity);
    }

    /**
     * Returns a new NewMemberModelImp on each call.
     */
    @Override
    protected BaseModelInter getModel() {
        return new NewMemberModelImp();
    }
}
