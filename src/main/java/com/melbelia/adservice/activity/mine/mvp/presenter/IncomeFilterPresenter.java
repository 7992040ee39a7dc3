/*
 * Presenter with raw BasePresenter types whose only job is to supply an IncomeFilterModelImp,
 * typed just as BaseModelInter; it makes no requests.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.mvp.model.IncomeFilterModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;

public class IncomeFilterPresenter extends BasePresenter {

    public IncomeFilterPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BaseModelInter getModel() {
        return new IncomeFilterModelImp();
    }
}
